package app.ipinfo;

/**
 * Static composable lambdas built once per class load, so stable instances are reused across
 * recompositions; each integer is the key paired with its body.
 */
public abstract class ComposableLambdaCache {
    public static final K.b_2 timestampSectionLambda;
    public static final K.b_2 timestampPreviewLambda;
    public static final K.b_2 hashSectionLambda;
    public static final K.b_2 hashPreviewLambda;
    public static final K.b_2 uuidSectionLambda;
    public static final K.b_2 uuidPreviewLambda;
    public static final K.b_2 base64PreviewLambda;

    static {
        ToolContentLambdas composableLambdaInstance = ToolContentLambdas.timestampSectionContent;
        // The false flag marks a lambda that captures nothing, unlike the per-screen instances
        // built with true.
        timestampSectionLambda = new K.b_2(-578796344, composableLambdaInstance, false);
        ToolContentLambdas composableLambdaInstance2 = ToolContentLambdas.timestampPreviewContent;
        timestampPreviewLambda = new K.b_2(-1966614674, composableLambdaInstance2, false);
        ToolContentLambdas composableLambdaInstance3 = ToolContentLambdas.hashSectionContent;
        hashSectionLambda = new K.b_2(-25018770, composableLambdaInstance3, false);
        ToolContentLambdas composableLambdaInstance4 = ToolContentLambdas.hashPreviewContent;
        hashPreviewLambda = new K.b_2(-986643985, composableLambdaInstance4, false);
        ScreenContentLambdas composableLambdaInstance5 = ScreenContentLambdas.uuidSectionContent;
        uuidSectionLambda = new K.b_2(-2043220556, composableLambdaInstance5, false);
        ScreenContentLambdas composableLambdaInstance6 = ScreenContentLambdas.uuidPreviewContent;
        uuidPreviewLambda = new K.b_2(-863041196, composableLambdaInstance6, false);
        ToolContentLambdas composableLambdaInstance7 = ToolContentLambdas.base64PreviewContent;
        base64PreviewLambda = new K.b_2(884577780, composableLambdaInstance7, false);
    }
}
