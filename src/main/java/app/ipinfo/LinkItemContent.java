/*
 * Lets Compose rerun one LinkRow call on its own. invoke ignores its second argument and calls
 * LinkRow with the stored values and adjusted flags.
 */
package app.ipinfo;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components.ToolComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts a link row with its captured label, url and context; both kinds run the same
 * LinkRow.
 */
public final class LinkItemContent extends Lambda implements Function2 {
    public final Context context;
    public final int kind;
    public final String label;
    public final String url;
    /**
     * The changed flags of the first LinkRow call, kept so that a restart passes the same
     * parameter state.
     */
    public final int changedFlags;

    public LinkItemContent(String label, String url, Context context, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.url = url;
        this.context = context;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // both kinds restart the same LinkRow
        switch (this.kind) {
            case 0:
                // Setting bit 0 forces LinkRow to recompose instead of skipping; for example,
                // stored flags of 566 become 567 before updateChangedFlags adjusts them.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ToolComponentsKt.LinkRow(this.label, this.url, this.context, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ToolComponentsKt.LinkRow(this.label, this.url, this.context, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
