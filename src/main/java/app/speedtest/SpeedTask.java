/*
 * One function class whose variant picks its job and whose long value means something different
 * per variant. Variants 0 and 1 take an HTTP Response and time a download or an upload from value,
 * used as a System.nanoTime start stamp. Variant 2 draws a cursor handle in a CacheDrawScope and
 * passes value to the tint. The default branch sets cursor selection-handle semantics and passes
 * value through. Checked exceptions leave invoke unwrapped through sneakyThrow.
 */
package app.speedtest;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;
import okhttp3.ResponseBody;

import app.compat.Foundation;
import app.compat.Ui;
import app.compat.UiGraphics;

public final class SpeedTask extends Lambda implements Function1 {
    public final int variant;

    /**
     * A nanoTime start stamp for variants 0 and 1, the argument to UiGraphics.tint for variant 2,
     * and an argument to selectionHandleInfo otherwise.
     */
    public final long value;

    public SpeedTask(long value, int variant) {
        super(1);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long value = this.value;
            switch (this.variant) {
                case 0: {
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "resp");
                    if (response.isSuccessful()) {
                        // The exit-IP header is read before the body; it is null when absent and
                        // is returned as the third element.
                        String exitIp = response.header("x-ipok-exit-ip");
                        ResponseBody body = response.body();
                        if (body == null) {
                            throw new IOException("Empty download response");
                        }
                        InputStream inputStream = body.source().inputStream();
                        // The body is drained in 64 KiB chunks whose bytes are only counted, never
                        // kept.
                        byte[] buffer = new byte[65536];
                        int total = 0;
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                // End of stream returns the byte count, the seconds elapsed and
                                // the header, with elapsed time floored at 0.001 s. For example,
                                // 5,000,000 bytes with a start stamp 2.5e9 ns old gives (5000000,
                                // 2.5, header).
                                return new Triple(Integer.valueOf(total), Double.valueOf(Math.max((System.nanoTime() - value) / 1.0E9d, 0.001d)), exitIp);
                            }
                            total += read;
                        }
                    } else {
                        throw new IOException("Download returned HTTP " + response.code());
                    }
                }
                case 1: {
                    Response response = (Response) obj;
                    Intrinsics.checkNotNullParameter(response, "resp");
                    if (response.isSuccessful()) {
                        // Megabits per second, assuming 8,000,000 bytes were sent: 64 megabits
                        // over the elapsed seconds. So 4 s gives 16.0, and the 0.001 s floor caps
                        // the result at 64000.
                        return 8000000 * 8.0d / 1000000.0d / Math.max((System.nanoTime() - value) / 1.0E9d, 0.001d);
                    }
                    throw new IOException("Upload returned HTTP " + response.code());
                }
                case 2: {
                    CacheDrawScope drawScope = (CacheDrawScope) obj;
                    // The handle radius is half the cached draw width, so a width of 48 gives 24.
                    float radius = Ui.cacheDrawWidth(drawScope) / 2.0f;
                    return drawScope.onDrawWithContent(Foundation.cursorHandleDraw(radius, AndroidSelectionHandles_androidKt.createHandleImage(drawScope, radius), UiGraphics.tint(value)));
                }
                default: {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                    // Registers a cursor handle with a middle anchor under the selection-handle
                    // semantics key, then returns Unit.
                    semantics.set(SelectionHandlesKt.getSelectionHandleInfoKey(), (SelectionHandleInfo) Foundation.selectionHandleInfo(Handle.Cursor, value, SelectionHandleAnchor.Middle, true));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
