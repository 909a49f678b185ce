/*
 * Creates fixed-key ComposableLambdaImpl wrappers, with tracking turned off, for the about logo
 * and the privacy section, once per class load. AboutScreenContent kind 0 passes aboutLogoLambda
 * to its logo surface, and DiagnosticContent kind 1 passes privacySectionLambda as its Section
 * content.
 */
package app.ipinfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PrivacyLambdas {
    public static final ComposableLambdaImpl aboutLogoLambda;
    public static final ComposableLambdaImpl privacySectionItemLambda;
    public static final ComposableLambdaImpl privacySectionLambda;
    public static final ComposableLambdaImpl privacySpacerLambda;

    static {
        aboutLogoLambda = new ComposableLambdaImpl(-1568882315, false, HeaderContent.aboutLogo);
        privacySectionLambda = new ComposableLambdaImpl(750073715, false, DiagnosticContent.privacySectionContent);
        privacySectionItemLambda = new ComposableLambdaImpl(-1472727206, false, DiagnosticContent.privacySectionItem);
        privacySpacerLambda = new ComposableLambdaImpl(1949829528, false, DiagnosticContent.privacySpacer);
    }
}
