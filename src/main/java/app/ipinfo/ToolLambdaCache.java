package app.ipinfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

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
        DiagnosticContent composableLambdaInstance = DiagnosticContent.uuidButtonContent;
        timestampLambda = new ComposableLambdaImpl(1226273243, false, composableLambdaInstance);
        Function2 composableLambdaInstance2 = ToolContentLambdas.hashContent;
        hashLambda = new ComposableLambdaImpl(2050988114, false, composableLambdaInstance2);
        Function2 composableLambdaInstance3 = ScreenContentLambdas.uuidContent;
        uuidLambda = new ComposableLambdaImpl(-1985154906, false, composableLambdaInstance3);
        DiagnosticContent composableLambdaInstance4 = DiagnosticContent.uuidTrailingSpacer;
        base64Lambda = new ComposableLambdaImpl(1609505978, false, composableLambdaInstance4);
    }
}
