package app.ipinfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared static lambdas keyed by fixed integers, among them the UUID button's label and the tools
 * list's end spacer.
 */
public abstract class ToolLambdaCache {
    public static final ComposableLambdaImpl uuidButtonLambda;
    public static final ComposableLambdaImpl hashLambda;
    public static final ComposableLambdaImpl uuidLambda;
    public static final ComposableLambdaImpl toolsListEndSpacerLambda;

    static {
        uuidButtonLambda = new ComposableLambdaImpl(1226273243, false, DiagnosticContent.uuidButtonContent);
        hashLambda = new ComposableLambdaImpl(2050988114, false, ToolContentLambdas.hashContent);
        uuidLambda = new ComposableLambdaImpl(-1985154906, false, ScreenContentLambdas.uuidContent);
        toolsListEndSpacerLambda = new ComposableLambdaImpl(1609505978, false, DiagnosticContent.toolsListEndSpacer);
    }
}
