package app.ipinfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SingletonLambdaCache {
    /**
     * Single cached lambda, built once at class load.
     */
    public static final ComposableLambdaImpl lambdaHolderEntry;

    static {
        lambdaHolderEntry = new ComposableLambdaImpl(2116965074, false, DiagnosticContent.uuidSpacer);
    }
}
