package app.ipinfo;

/**
 * Shared static lambdas keyed by fixed integers. timestampLambda also supplies the UUID button
 * label.
 */
public abstract class ToolLambdaCache {
    public static final K.b_2 timestampLambda;
    public static final K.b_2 hashLambda;
    public static final K.b_2 uuidLambda;
    public static final K.b_2 base64Lambda;

    static {
        ToolContentLambdas composableLambdaInstance = ToolContentLambdas.timestampContent;
        timestampLambda = new K.b_2(1226273243, composableLambdaInstance, false);
        ToolContentLambdas composableLambdaInstance2 = ToolContentLambdas.hashContent;
        hashLambda = new K.b_2(2050988114, composableLambdaInstance2, false);
        ScreenContentLambdas composableLambdaInstance3 = ScreenContentLambdas.uuidContent;
        uuidLambda = new K.b_2(-1985154906, composableLambdaInstance3, false);
        ScreenContentLambdas composableLambdaInstance4 = ScreenContentLambdas.base64Content;
        base64Lambda = new K.b_2(1609505978, composableLambdaInstance4, false);
    }
}
