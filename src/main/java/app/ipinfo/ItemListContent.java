package app.ipinfo;

import java.util.List;

/**
 * Restart lambda that re-invokes one of two list composables with the same items. The changed
 * flags have bit 1 forced on.
 */
public final class ItemListContent extends A1.k_2 implements z1.e_2 {
    public final int variant;
    public final Object items;
    public final int changed;

    public ItemListContent(List list, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        items = list;
        changed = changedFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int kind = this.variant;
        C.o_2 composer = (C.o_2) obj;
        ((Number) obj2).intValue();
        // Variant 0 renders with one list composable, and every other variant renders with the
        // second.
        switch (kind) {
            case 0: {
                int flags = C.q_2.N(changed | 1);
                a.a_2.o((List) items, composer, flags);
                return n1.k_2.a;
            }
            default: {
                int flags = C.q_2.N(changed | 1);
                a.a_2.q((List) items, composer, flags);
                return n1.k_2.a;
            }
        }
    }
}
