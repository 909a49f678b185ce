package app.ipinfo;

import app.speedtest.ResolverInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// HTTP 出口、UDP STUN 出口与 DNS 上游解析三项检测结果的界面状态。
public final class LeakUiState {
    public final ResultState<String> http;
    public final ResultState<String> stun;
    /**
     * The three results are independent. Each one moves through idle, loading and one outcome on
     * its own.
     */
    public final ResultState<List<ResolverInfo>> dns; // 成功时为解析器列表

    public LeakUiState(ResultState http, ResultState stun, ResultState dns) {
        super();
        Intrinsics.checkNotNullParameter(http, "http");
        Intrinsics.checkNotNullParameter(stun, "stun");
        Intrinsics.checkNotNullParameter(dns, "dns");
        this.http = http;
        this.stun = stun;
        this.dns = dns;
    }

    /**
     * Set bits in n keep the current field: 1 keeps http, 2 keeps stun, 4 keeps dns. For example,
     * n = 6 replaces only http.
     */
    public static LeakUiState copy(LeakUiState leakUiState, ResultState resultState, ResultState resultState2, ResultState resultState3, int n) {
        if ((n & 1) != 0) {
            resultState = leakUiState.http;
        }
        if ((n & 2) != 0) {
            resultState2 = leakUiState.stun;
        }
        if ((n & 4) != 0) {
            resultState3 = leakUiState.dns;
        }
        // None of the three fields may be null, even after copying.
        Intrinsics.checkNotNullParameter(resultState, "http");
        Intrinsics.checkNotNullParameter(resultState2, "stun");
        Intrinsics.checkNotNullParameter(resultState3, "dns");
        return new LeakUiState(resultState, resultState2, resultState3);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LeakUiState)) {
            return false;
        }
        LeakUiState leakUiState = (LeakUiState)object;
        if (!Intrinsics.areEqual(this.http, leakUiState.http)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stun, leakUiState.stun)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dns, leakUiState.dns)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination, ((http*31)+stun)*31+dns, which stays
        // consistent with equals over the same three fields.
        int result = this.http.hashCode() * 31;
        int result2 = (this.stun.hashCode() + result) * 31;
        return this.dns.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "LeakUiState(http=" + this.http + ", stun=" + this.stun + ", dns=" + this.dns + ")";
    }
}
