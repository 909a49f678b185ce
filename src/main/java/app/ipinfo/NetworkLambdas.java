package app.ipinfo;

import lambdas.StoredLambda;

/**
 * Fixed-key wrappers for the network screen header, caption and spacer.
 */
public abstract class NetworkLambdas {
    public static final StoredLambda networkCaptionLambda;
    public static final StoredLambda networkHeaderLambda;
    public static final StoredLambda networkSpacerLambda;

    static {
        // Header content comes from HeaderContent; the caption and spacer reuse DiagnosticContent
        // instances.
        networkHeaderLambda = new StoredLambda(632603336, HeaderContent.networkHeader, false);
        networkCaptionLambda = new StoredLambda(1842707507, DiagnosticContent.networkCaptionItem, false);
        networkSpacerLambda = new StoredLambda(1850300122, DiagnosticContent.networkSpacer, false);
    }
}
