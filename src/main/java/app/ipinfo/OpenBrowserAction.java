/*
 * Opens an offer's URL in an external app with an ACTION_VIEW intent. If the launch fails, it
 * shows a short toast instead.
 */
package app.ipinfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import app.risk.Offer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenBrowserAction extends Lambda implements Function0 {
    public final int variant;
    public final Context context;
    public final Offer offer;

    public OpenBrowserAction(Context context, Offer offer, int variant) {
        super(0);
        this.variant = variant;
        this.context = context;
        this.offer = offer;
    }

    @Override
    public final Object invoke() {
        // Both variants open the link in the same way.
        Context context = this.context;
        String url = this.offer.url;
        // Any exception from parsing the URL or starting the activity, such as no app being able
        // to handle the link, is caught and reported with the 无法打开浏览器 toast.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception unused) {
            Toast.makeText(context, "无法打开浏览器", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
