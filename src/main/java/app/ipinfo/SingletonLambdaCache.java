package app.ipinfo;

public abstract class SingletonLambdaCache {
    /**
     * Single cached lambda, built once at class load.
     */
    public static final K.b_2 lambdaHolderEntry;

    static {
        ScreenContentLambdas composableLambdaInstance = ScreenContentLambdas.lambdaHolderContent;
        lambdaHolderEntry = new K.b_2(2116965074, composableLambdaInstance, false);
    }
}
