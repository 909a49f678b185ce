package app.ipinfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Static composable lambdas built once per class load, so stable instances are reused across
 * recompositions; each integer is the key paired with its body.
 */
public abstract class ComposableLambdaCache {
    public static final ComposableLambdaImpl timestampSectionLambda;
    public static final ComposableLambdaImpl timestampPreviewLambda;
    public static final ComposableLambdaImpl hashSectionLambda;
    public static final ComposableLambdaImpl hashPreviewLambda;
    public static final ComposableLambdaImpl uuidSectionLambda;
    public static final ComposableLambdaImpl uuidPreviewLambda;
    public static final ComposableLambdaImpl base64PreviewLambda;

    static {
        ToolContentLambdas composableLambdaInstance = ToolContentLambdas.timestampSectionContent;
        // The false flag marks a lambda that captures nothing, unlike the per-screen instances
        // built with true.
        timestampSectionLambda = new ComposableLambdaImpl(-578796344, false, composableLambdaInstance);
        ToolContentLambdas composableLambdaInstance2 = ToolContentLambdas.timestampPreviewContent;
        timestampPreviewLambda = new ComposableLambdaImpl(-1966614674, false, composableLambdaInstance2);
        ToolContentLambdas composableLambdaInstance3 = ToolContentLambdas.hashSectionContent;
        hashSectionLambda = new ComposableLambdaImpl(-25018770, false, composableLambdaInstance3);
        ToolContentLambdas composableLambdaInstance4 = ToolContentLambdas.hashPreviewContent;
        hashPreviewLambda = new ComposableLambdaImpl(-986643985, false, composableLambdaInstance4);
        ScreenContentLambdas composableLambdaInstance5 = ScreenContentLambdas.uuidSectionContent;
        uuidSectionLambda = new ComposableLambdaImpl(-2043220556, false, composableLambdaInstance5);
        ScreenContentLambdas composableLambdaInstance6 = ScreenContentLambdas.uuidPreviewContent;
        uuidPreviewLambda = new ComposableLambdaImpl(-863041196, false, composableLambdaInstance6);
        ToolContentLambdas composableLambdaInstance7 = ToolContentLambdas.base64PreviewContent;
        base64PreviewLambda = new ComposableLambdaImpl(884577780, false, composableLambdaInstance7);
    }
}
