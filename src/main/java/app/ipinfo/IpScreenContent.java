package app.ipinfo;

import C.n0_2;

import android.content.Context;

import n.t0_2;

import app.speedtest.Idle;
import app.speedtest.NetworkState;

import app.risk.Offer;
import risk.Offers;

/**
 * Variant 0 builds the lazy list of the diagnostic screen. Variant 1 draws a path with a brush,
 * optionally mirrored.
 */
public final class IpScreenContent extends A1.k_2 implements z1.c_2 {
    public final int variant;
    public final Object owner;
    public final Object info;
    public final boolean isRunning;
    public final Object activity;

    public IpScreenContent(DiagnosticViewModel viewModel, NetworkState networkState, boolean running, Context context) {
        super(1);
        variant = 0;
        owner = viewModel;
        info = networkState;
        isRunning = running;
        activity = context;
    }

    public IpScreenContent(t0_2 visible, boolean mirrored, U.e_2 path, U.k_2 brush) {
        super(1);
        variant = 1;
        owner = visible;
        isRunning = mirrored;
        info = path;
        activity = brush;
    }

    @Override
    public final Object k(Object obj) {
        n1.k_2 done = n1.k_2.a;
        Object context = this.activity;
        Object data = this.info;
        boolean flag = isRunning;
        Object target = this.owner;
        switch (this.variant) {
            case 0: {
                q.g_2 listScope = (q.g_2) obj;
                A1.j_2.e(listScope, "$this$LazyColumn");
                IpSectionContent section = new IpSectionContent((NetworkState) data, 1);
                q.g_2.a(listScope, new K.b_2(1597155594, section, true));
                DiagnosticViewModel viewModel = (DiagnosticViewModel) target;
                SpeedTestContent speedTest = new SpeedTestContent(viewModel, flag, 2);
                q.g_2.a(listScope, new K.b_2(-2043419533, speedTest, true));
                Offer offer = Offers.DEFAULT;
                Double download = viewModel.getReport().downloadMbps;
                Double latency = viewModel.getReport().latencyMs;
                // The links section is added when download is below 20 Mbps, when latency is above
                // 250 ms while download is known, or when the network is idle. For example, 15
                // Mbps qualifies, and 50 Mbps with 300 ms latency also qualifies.
                if (download != null && download < 20.0 || download != null && latency != null && latency > 250.0 || viewModel.getNetworkState() instanceof Idle) {
                    LinksSectionContent links = new LinksSectionContent((Context) context, 3);
                    q.g_2.a(listScope, new K.b_2(-810680369, links, true));
                }
                q.g_2.a(listScope, SingletonLambdaCache.lambdaHolderEntry);
                return done;
            }
            default: {
                j0.E_2 drawScope = (j0.E_2) obj;
                drawScope.a();
                // Nothing is drawn while the visibility state is false.
                if ((Boolean) ((t0_2) target).d()) {
                    U.e_2 path = (U.e_2) data;
                    U.k_2 brush = (U.k_2) context;
                    if (flag) {
                        // Mirror horizontally around the center while drawing.
                        W.b_2 drawContext = drawScope.e;
                        long center = drawContext.M();
                        A.X_2 transform = drawContext.f;
                        // The transform is saved first and restored afterward, so the mirror scale
                        // does not leak into later drawing.
                        long saved = transform.n();
                        transform.m().j();
                        ((n0_2) transform.f).y(-1.0F, 1.0F, center);
                        W.d_2.n0(drawScope, path, brush);
                        transform.m().a();
                        transform.u(saved);
                    } else {
                        W.d_2.n0(drawScope, path, brush);
                    }
                }
                return done;
            }
        }
    }
}
