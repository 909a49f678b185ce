package app.ipinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

/**
 * Shared singletons that each produce a state holder preset with a sample value; variants 1 and 2
 * only return Unit.
 */
public final class PreviewSampleIp extends Lambda implements Function0 {
    public static final PreviewSampleIp cidrPreview;
    public static final PreviewSampleIp domainPreview;
    public static final PreviewSampleIp emptyPreview;
    public static final PreviewSampleIp encodePreview;
    public static final PreviewSampleIp greetingPreview;
    public static final PreviewSampleIp nullPreviewFirst;
    public static final PreviewSampleIp nullPreviewSecond;
    public static final PreviewSampleIp timestampPreview;
    public static final PreviewSampleIp uuidPreview;

    static {
        // The arity passed to the base is zero for every instance, matching Function0.
        int i = 0;
        emptyPreview = new PreviewSampleIp(i, 0);
        nullPreviewFirst = new PreviewSampleIp(i, 1);
        nullPreviewSecond = new PreviewSampleIp(i, 2);
        greetingPreview = new PreviewSampleIp(i, 3);
        encodePreview = new PreviewSampleIp(i, 4);
        cidrPreview = new PreviewSampleIp(i, 5);
        domainPreview = new PreviewSampleIp(i, 6);
        timestampPreview = new PreviewSampleIp(i, 7);
        uuidPreview = new PreviewSampleIp(i, 8);
    }

    public final int variant;

    public PreviewSampleIp(int i, int variant) {
        super(i);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return C.q_2.F("", C.W_2.i);
            case 1:
            case 2:
                return Unit.INSTANCE;
            case 3:
                return C.q_2.F("Hello Netprobe", C.W_2.i);
            case 4:
                return C.q_2.F("encode", C.W_2.i);
            case 5:
                return C.q_2.F("192.168.1.1/24", C.W_2.i);
            case 6:
                return C.q_2.F("netprobe.example", C.W_2.i);
            case 7:
                // Seconds since the epoch, e.g. 1700000000123 ms becomes "1700000000"; evaluated
                // when invoked, not at class load.
                return C.q_2.F(String.valueOf(System.currentTimeMillis() / 1000), C.W_2.i);
            default:
                String string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return C.q_2.F(string, C.W_2.i);
        }
    }
}
