package app.ipinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 callbacks that restart a job: any running job is cancelled first, so at most one check
 * runs per view model.
 */
public final class RestartJobAction extends A1.g_2 implements Function0 {
    public final int caseIndex;

    public RestartJobAction(int arity, Object viewModel, java.lang.Class kotlinClass, String methodName, String methodSignature, int rank, int i) {
        super(arity, rank, kotlinClass, viewModel, methodName, methodSignature);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                NetCheckViewModel viewModel = (NetCheckViewModel) this.f;
                J1.l0 job = viewModel.job;
                if (job != null) {
                    // Cancels with a null cause before the new job is launched and replaces the
                    // stored reference.
                    job.a(null);
                }
                job = J1.C_2.r(androidx.lifecycle.K_2.g(viewModel), null, 0, new CheckAllCoroutine(viewModel, null), 3);
                viewModel.job = job;
                return Unit.INSTANCE;
            case 1:
                NetCheckViewModel viewModel2 = (NetCheckViewModel) this.f;
                J1.l0 job2 = viewModel2.job;
                if (job2 != null) {
                    job2.a(null);
                }
                job2 = J1.C_2.r(androidx.lifecycle.K_2.g(viewModel2), null, 0, new CheckAllCoroutine(viewModel2, null), 3);
                viewModel2.job = job2;
                return Unit.INSTANCE;
            default:
                DiagnosticViewModel viewModel3 = (DiagnosticViewModel) this.f;
                J1.l0 job3 = viewModel3.scope;
                if (job3 != null) {
                    job3.a(null);
                }
                // For DiagnosticViewModel the job lives in the field named scope.
                viewModel3.scope = J1.C_2.r(androidx.lifecycle.K_2.g(viewModel3), null, 0, new DiagnosticRefreshCoroutine(viewModel3, null), 3);
                return Unit.INSTANCE;
        }
    }
}
