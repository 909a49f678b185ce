package app.ipinfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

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
        Function2 composableLambdaInstance = ToolContentLambdas.timestampSectionContent;
        // The false flag marks a lambda that captures nothing, unlike the per-screen instances
        // built with true.
        timestampSectionLambda = new ComposableLambdaImpl(-578796344, false, composableLambdaInstance);
        Function2 composableLambdaInstance2 = ToolContentLambdas.timestampPreviewContent;
        timestampPreviewLambda = new ComposableLambdaImpl(-1966614674, false, composableLambdaInstance2);
        Function2 composableLambdaInstance3 = ToolContentLambdas.hashSectionContent;
        hashSectionLambda = new ComposableLambdaImpl(-25018770, false, composableLambdaInstance3);
        Function2 composableLambdaInstance4 = ToolContentLambdas.hashPreviewContent;
        hashPreviewLambda = new ComposableLambdaImpl(-986643985, false, composableLambdaInstance4);
        Function2 composableLambdaInstance5 = ScreenContentLambdas.uuidSectionContent;
        uuidSectionLambda = new ComposableLambdaImpl(-2043220556, false, composableLambdaInstance5);
        Function2 composableLambdaInstance6 = ScreenContentLambdas.uuidPreviewContent;
        uuidPreviewLambda = new ComposableLambdaImpl(-863041196, false, composableLambdaInstance6);
        Function2 composableLambdaInstance7 = ToolContentLambdas.base64PreviewContent;
        base64PreviewLambda = new ComposableLambdaImpl(884577780, false, composableLambdaInstance7);
    }
}
