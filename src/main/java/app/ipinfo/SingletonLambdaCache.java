/*
 * Keeps one shared untracked composable lambda for the network list's end spacer, built once at
 * class initialization.
 */
package app.ipinfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SingletonLambdaCache {
    public static final ComposableLambdaImpl networkListEndSpacerLambda;

    static {
        networkListEndSpacerLambda = new ComposableLambdaImpl(2116965074, false, DiagnosticContent.networkListEndSpacer);
    }
}
