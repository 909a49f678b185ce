package app.speedtest;

import U.B_2;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

import n.e1;

import v.E_2;

/**
 * Variant picks the job; value is a start time from System.nanoTime for variants 0 and 1, and a
 * color for the rest.
 */
public final class SpeedTask extends A1.k_2 implements z1.c_2 {
    public final int variant;

    public final long value;

    public SpeedTask(long value, int variant) {
        super(1);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object k(Object obj) {
        try {
            int variant = this.variant;
            long value = this.value;
            switch (variant) {
                case 0: {
                    S1.v_2 response = (S1.v_2) obj;
                    A1.j_2.e(response, "resp");
                    if (response.b()) {
                        String exitIp = S1.v_2.a(response, "x-ipok-exit-ip");
                        S1.w_2 body = response.k;
                        if (body == null) {
                            throw new IOException("Empty download response");
                        }
                        InputStream inputStream = body.b().s();
                        // The body is read fully in 64 KiB chunks; an int total limits counted
                        // bytes to about 2 GiB.
                        byte[] buffer = new byte[65536];
                        int total = 0;
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                // Elapsed seconds are floored at 1 ms to avoid division by zero.
                                return new n1.i_2(Integer.valueOf(total), Double.valueOf(Math.max((System.nanoTime() - value) / 1.0E9d, 0.001d)), exitIp);
                            }
                            total += read;
                        }
                    } else {
                        throw new IOException("Download returned HTTP " + response.h);
                    }
                }
                case 1: {
                    S1.v_2 response = (S1.v_2) obj;
                    A1.j_2.e(response, "resp");
                    if (response.b()) {
                        // Assumes an 8,000,000-byte upload: 64 megabits over 2 s gives 32 Mbps.
                        return 8000000 * 8.0d / 1000000.0d / Math.max((System.nanoTime() - value) / 1.0E9d, 0.001d);
                    }
                    throw new IOException("Upload returned HTTP " + response.h);
                }
                case 2: {
                    R.d_2 drawScope = (R.d_2) obj;
                    float radius = T.f_2.d(drawScope.e.d()) / 2.0f;
                    return drawScope.a(new e1(radius, x.d_2.d(drawScope, radius), new U.k_2(value, 5, Build.VERSION.SDK_INT >= 29 ? U.l_2.a.a(value, 5) : new PorterDuffColorFilter(B_2.w(value), B_2.y(5)))));
                }
                default: {
                    p0.i_2 semantics = (p0.i_2) obj;
                    semantics.b(x.y.c, new x.x_2(E_2.Cursor, value, 2, true));
                    return n1.k_2.a;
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
