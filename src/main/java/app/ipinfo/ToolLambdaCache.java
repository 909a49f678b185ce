package app.ipinfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared static lambdas keyed by fixed integers. timestampLambda also supplies the UUID button
 * label.
 */
public abstract class ToolLambdaCache {
    public static final ComposableLambdaImpl timestampLambda;
    public static final ComposableLambdaImpl hashLambda;
    public static final ComposableLambdaImpl uuidLambda;
    public static final ComposableLambdaImpl base64Lambda;

    static {
        timestampLambda = new ComposableLambdaImpl(1226273243, false, DiagnosticContent.uuidButtonContent);
        hashLambda = new ComposableLambdaImpl(2050988114, false, ToolContentLambdas.hashContent);
        uuidLambda = new ComposableLambdaImpl(-1985154906, false, ScreenContentLambdas.uuidContent);
        base64Lambda = new ComposableLambdaImpl(1609505978, false, DiagnosticContent.uuidTrailingSpacer);
    }
}
