/*
 * Holds seven shared composable lambdas, each built once in the static initializer from a block in
 * ToolContentLambdas or ScreenContentLambdas under a fixed integer key. Because the instances are
 * static, every caller reuses the same object rather than allocating a wrapper on each
 * composition.
 */
package app.ipinfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaCache {
    public static final ComposableLambdaImpl refreshIconLambda;
    public static final ComposableLambdaImpl timestampPreviewLambda;
    public static final ComposableLambdaImpl hashSectionLambda;
    public static final ComposableLambdaImpl hashPreviewLambda;
    public static final ComposableLambdaImpl uuidSectionLambda;
    public static final ComposableLambdaImpl uuidPreviewLambda;
    public static final ComposableLambdaImpl base64PreviewLambda;

    static {
        // Each key here is distinct from the others. The false argument creates each wrapper
        // untracked.
        refreshIconLambda = new ComposableLambdaImpl(-578796344, false, ToolContentLambdas.refreshIcon);
        timestampPreviewLambda = new ComposableLambdaImpl(-1966614674, false, ToolContentLambdas.timestampPreviewContent);
        hashSectionLambda = new ComposableLambdaImpl(-25018770, false, ToolContentLambdas.hashSectionContent);
        hashPreviewLambda = new ComposableLambdaImpl(-986643985, false, ToolContentLambdas.hashPreviewContent);
        uuidSectionLambda = new ComposableLambdaImpl(-2043220556, false, ScreenContentLambdas.uuidSectionContent);
        uuidPreviewLambda = new ComposableLambdaImpl(-863041196, false, ScreenContentLambdas.uuidPreviewContent);
        base64PreviewLambda = new ComposableLambdaImpl(884577780, false, ToolContentLambdas.base64PreviewContent);
    }
}
