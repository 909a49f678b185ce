package app.ipinfo;

import lambdas.StoredLambda;

/**
 * Stored lambdas giving each shared body a fixed key, so recomposition finds the same slot.
 */
public abstract class PrivacyLambdas {
    public static final StoredLambda headerLambda;
    public static final StoredLambda privacyHeaderLambda;
    public static final StoredLambda privacySectionLambda;
    public static final StoredLambda privacySpacerLambda;

    static {
        // The keys must stay stable; changing one makes the composer treat the content as new.
        headerLambda = new StoredLambda(-1568882315, HeaderContent.aboutLogo, false);
        privacySectionLambda = new StoredLambda(750073715, DiagnosticContent.privacySectionContent, false);
        privacyHeaderLambda = new StoredLambda(-1472727206, DiagnosticContent.privacyHeaderItem, false);
        privacySpacerLambda = new StoredLambda(1949829528, DiagnosticContent.privacySpacer, false);
    }
}
