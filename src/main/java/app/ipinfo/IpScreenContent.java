/*
 * Function1 with two unrelated behaviours, chosen by `variant`, which is set by whichever
 * constructor runs. Variant 0 receives a LazyListScope and adds, in order, the connection section,
 * the speed test, the links section when the speed conditions allow, and a trailing spacer.
 * Variant 1 receives a ContentDrawScope and draws the content, then possibly an image on top. The
 * generic fields hold different types in each variant and are cast back in `invoke`, so their
 * contents must match the constructor that set `variant`.
 */
package app.ipinfo;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import app.compat.UiGraphics;

import app.speedtest.Idle;
import app.speedtest.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 builds the lazy list of the diagnostic screen. Variant 1 draws the content, then, while
 * visible() is true, an image with a colour filter, optionally mirrored.
 */
public final class IpScreenContent extends Lambda implements Function1 {
    public final int variant;
    /**
     * In variant 0 this is the view model; in variant 1 it is the visibility callback.
     */
    public final Object owner;
    /**
     * Network state in variant 0, image in variant 1.
     */
    public final Object info;
    /**
     * Speed-test running flag in variant 0; mirror flag in variant 1.
     */
    public final boolean isRunning;
    /**
     * Android Context for the links section in variant 0; ColorFilter in variant 1.
     */
    public final Object context;

    public IpScreenContent(DiagnosticViewModel viewModel, NetworkState networkState, boolean running, Context context) {
        super(1);
        variant = 0;
        owner = viewModel;
        info = networkState;
        isRunning = running;
        this.context = context;
    }

    public IpScreenContent(Function0 visible, boolean mirrored, ImageBitmap image, ColorFilter colorFilter) {
        super(1);
        variant = 1;
        owner = visible;
        isRunning = mirrored;
        info = image;
        context = colorFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit done = Unit.INSTANCE;
        Object context = this.context;
        Object data = this.info;
        boolean flag = isRunning;
        Object target = this.owner;
        switch (this.variant) {
            case 0: {
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // The first item is the connection section built from the network state.
                IpSectionContent section = new IpSectionContent((NetworkState) data, 1);
                listScope.item(null, null, (Function3) new ComposableLambdaImpl(1597155594, true, section));
                DiagnosticViewModel viewModel = (DiagnosticViewModel) target;
                // The speed-test item receives the view model and the running flag.
                SpeedTestContent speedTest = new SpeedTestContent(2, viewModel, flag);
                listScope.item(null, null, (Function3) new ComposableLambdaImpl(-2043419533, true, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, composer, changed) -> { speedTest.Content(composer, 0); return Unit.INSTANCE; }));
                // Both readings are nullable. With no download value the latency test can never
                // fire; for example, a null download with 400 ms latency adds the links only when
                // the probe state is Idle.
                Double download = viewModel.getReport().downMbps;
                Double latency = viewModel.getReport().latencyMs;
                // The links section is added when download is below 20 Mbps, when latency is above
                // 250 ms while download is known, or when a speed run has finished. For example, 15
                // Mbps qualifies, and 50 Mbps with 300 ms latency also qualifies.
                if (download != null && download < 20.0 || download != null && latency != null && latency > 250.0 || viewModel.getProbeState() instanceof Idle) {
                    LinksSectionContent links = new LinksSectionContent((Context) context, 3);
                    listScope.item(null, null, (Function3) new ComposableLambdaImpl(-810680369, true, links));
                }
                // The trailing spacer item is always added last, whatever came before it.
                listScope.item(null, null, (Function3) SingletonLambdaCache.networkListEndSpacerLambda);
                return done;
            }
            default: {
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                // The content is drawn first, so the image lands on top of it.
                drawScope.drawContent();
                // `visible` is evaluated on every draw, so changing what it returns takes effect
                // on the next redraw.
                if ((Boolean) ((Function0) target).invoke()) {
                    ImageBitmap image = (ImageBitmap) data;
                    ColorFilter colorFilter = (ColorFilter) context;
                    if (flag) {
                        // Mirror horizontally around the center while drawing.
                        long center = UiGraphics.center(drawScope);
                        DrawContext drawContext = drawScope.getDrawContext();
                        // The size is saved here and set back after `restore()`, so drawing after
                        // this block sees the original size.
                        long saved = UiGraphics.size(drawContext);
                        drawContext.getCanvas().save();
                        // A scale of -1 on the x axis around the centre flips the image in place
                        // instead of moving it off the canvas.
                        UiGraphics.scale(drawContext.getTransform(), -1.0F, 1.0F, center);
                        UiGraphics.drawImage(drawScope, image, colorFilter);
                        drawContext.getCanvas().restore();
                        UiGraphics.setSize(drawContext, saved);
                    } else {
                        UiGraphics.drawImage(drawScope, image, colorFilter);
                    }
                }
                return done;
            }
        }
    }
}
