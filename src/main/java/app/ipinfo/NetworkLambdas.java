/*
 * Creates three ComposableLambdaImpl wrappers once, each with a constant key and tracking turned
 * off, around shared HeaderContent and DiagnosticContent instances.
 */
package app.ipinfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Fixed-key wrappers for the exit-comparison screen header, caption and spacer.
 */
public abstract class NetworkLambdas {
    public static final ComposableLambdaImpl networkCaptionLambda;
    public static final ComposableLambdaImpl networkHeaderLambda;
    public static final ComposableLambdaImpl networkSpacerLambda;

    static {
        networkHeaderLambda = new ComposableLambdaImpl(632603336, false, HeaderContent.networkHeader);
        // Wraps DiagnosticContent kind 3, the item noting that the STUN and HTTP results differ
        // from a browser WebRTC test.
        networkCaptionLambda = new ComposableLambdaImpl(1842707507, false, DiagnosticContent.networkCaptionItem);
        networkSpacerLambda = new ComposableLambdaImpl(1850300122, false, DiagnosticContent.networkSpacer);
    }
}
