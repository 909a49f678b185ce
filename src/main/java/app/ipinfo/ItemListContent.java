/*
 * Restart lambda that composes one of two risk sections with the stored list: the usage scenarios
 * section for variant 0, and the risk sources section for any other value.
 */
package app.ipinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.risk2.RiskUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that re-invokes one of two list composables with the same items. The changed
 * flags have bit 0 forced on.
 */
public final class ItemListContent extends Lambda implements Function2 {
    public final int variant;
    public final List items;
    public final int changed;

    public ItemListContent(List list, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        items = list;
        changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                // The stored flags are passed through `updateChangedFlags` with bit 0 set before
                // the section is composed again.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RiskUtils.usageScenariosSection(items, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Same flag handling as variant 0, applied to the risk sources section.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RiskUtils.riskSourcesSection(items, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
