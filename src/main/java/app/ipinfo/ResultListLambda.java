/*
 * Renders a Consensus for a lazy list. Any non-zero caseIndex delegates to
 * RiskUtils.consensusSection, and case 0 is a Section body that shows a disagreement warning
 * followed by one row per vote. Both branches read the same Consensus, which is fixed at
 * construction.
 */
package app.ipinfo;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.risk.Consensus;
import app.risk.ConsensusVote;
import app.risk2.RiskUtils;
import app.ui.components.SectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 多源共识详情的组合 lambda。
public final class ResultListLambda extends Lambda implements Function3 {
    /**
     * 0 renders the consensus detail body. Any other value renders the list item that delegates to
     * RiskUtils.consensusSection.
     */
    public final int caseIndex;
    /**
     * Set once by the constructor and only read by both branches.
     */
    public final Consensus consensus;

    public ResultListLambda(Consensus consensus, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.consensus = consensus;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.caseIndex) {
            case 0: {
                ColumnScope scope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Section");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The warning has its own group, so the rows after it keep their positions
                    // whether or not it is shown.
                    composer.startReplaceableGroup(469286848);
                    // Only Boolean.TRUE shows the warning; a false or null value shows nothing.
                    if (Intrinsics.areEqual(consensus.disagreement, Boolean.TRUE)) {
                        SectionKt.ErrorMessage("\u4e0d\u540c\u6570\u636e\u6e90\u5b58\u5728\u5206\u6b67\uff0c\u8bf7\u7ed3\u5408\u4e0b\u65b9\u6765\u6e90\u660e\u7ec6\u5224\u65ad\u3002",
                                false, composer, 6, 2);
                    }
                    composer.endReplaceableGroup();
                    // One InfoRow per vote in list order, with the key as the label and the count
                    // as its value.
                    for (ConsensusVote vote : consensus.votes) {
                        SectionKt.InfoRow(vote.key, String.valueOf(vote.count), false, null, composer, 0, 12);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes a fixed flag value of 8 instead of forwarding this lambda's own
                    // change bits.
                    RiskUtils.consensusSection(this.consensus, composer, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
