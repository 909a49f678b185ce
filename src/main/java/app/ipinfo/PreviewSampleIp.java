/*
 * Supplies initial values as no-argument lambdas, one shared instance per variant, held in static
 * fields. Most variants return a new structurally compared mutable string state. Variants 1 and 2
 * do nothing and return Unit. Each call creates a fresh state, so callers get their own holder
 * each time.
 */
package app.ipinfo;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class PreviewSampleIp extends Lambda implements Function0 {
    public static final PreviewSampleIp cidrPreview;
    public static final PreviewSampleIp domainPreview;
    public static final PreviewSampleIp emptyPreview;
    public static final PreviewSampleIp encodePreview;
    public static final PreviewSampleIp greetingPreview;
    public static final PreviewSampleIp noOpClickFirst;
    public static final PreviewSampleIp noOpClickSecond;
    public static final PreviewSampleIp timestampPreview;
    public static final PreviewSampleIp uuidPreview;

    static {
        // Every instance is built with arity 0 to match Function0. Only the variant number differs
        // between them.
        emptyPreview = new PreviewSampleIp(0, 0);
        noOpClickFirst = new PreviewSampleIp(0, 1);
        noOpClickSecond = new PreviewSampleIp(0, 2);
        greetingPreview = new PreviewSampleIp(0, 3);
        encodePreview = new PreviewSampleIp(0, 4);
        cidrPreview = new PreviewSampleIp(0, 5);
        domainPreview = new PreviewSampleIp(0, 6);
        timestampPreview = new PreviewSampleIp(0, 7);
        uuidPreview = new PreviewSampleIp(0, 8);
    }

    public final int variant;

    public PreviewSampleIp(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Structural equality means that writing an equal string to the state does not
                // count as a change.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 1:
            case 2:
                return Unit.INSTANCE;
            case 3:
                return SnapshotStateKt.mutableStateOf("Hello Netprobe", SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf("encode", SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                // Variants 3 to 6 start the state with a fixed sample text.
                return SnapshotStateKt.mutableStateOf("192.168.1.1/24", SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf("netprobe.example", SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                // The timestamp is in whole seconds, from integer division of epoch milliseconds
                // by 1000. For example, 1700000000123 ms gives "1700000000". It is taken when the
                // lambda runs, not when the class loads.
                return SnapshotStateKt.mutableStateOf(String.valueOf(System.currentTimeMillis() / 1000), SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Every variant from 8 upward produces a new random UUID string on each call.
                String string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return SnapshotStateKt.mutableStateOf(string, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
