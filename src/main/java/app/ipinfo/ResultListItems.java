/*
 * Builds the IP result list. invoke is the LazyListScope builder that adds one item per card from
 * the captured UI state, detection and Context. Each item is a ComposableLambdaImpl around a body
 * object, such as StatusMessageItem or IpInfoSectionContent, whose int picks what it draws. The
 * summary card and footer always appear, while the other cards appear only when their data or
 * flags call for them, in a fixed top-to-bottom order.
 */
package app.ipinfo;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.risk.IpDetection;
import app.risk.ProviderCatalog;
import app.risk.ServiceAvail;
import app.risk2.RiskUtils;
import app.ui.components.ToolComponentsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The items of the IP result list, top to bottom: status notices, summary card, network details,
 * consensus, risk sources, usage scenarios, region support, related services and the footer.
 */
public final class ResultListItems extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final IpUiState state;
    public final IpDetection info;
    public final Context context;

    public ResultListItems(IpUiState state, IpDetection info, Context context) {
        // Arity 1 for Lambda, matching invoke's single LazyListScope argument.
        super(1);
        this.state = state;
        this.info = info;
        this.context = context;
    }

    @Override
    public final Unit invoke(LazyListScope list) {
        if (state.loading) {
            list.item(null, null, (Function3) new ComposableLambdaImpl(-1843542931, true, new StatusMessageItem(state, 0)));
        }
        // The loading notice and the error or stale notice are checked separately, so both can
        // show at once.
        if (state.error != null || state.stale) {
            list.item(null, null, (Function3) new ComposableLambdaImpl(1211722134, true, new StatusMessageItem(state, 1)));
        }
        // Tapping the address or the copy button puts the address on the clipboard.
        Function1<String, Unit> onCopy = ip -> {
            ToolComponentsKt.copyToClipboard(context, ip);
            return Unit.INSTANCE;
        };
        Function3<LazyItemScope, Composer, Integer, Unit> summary = (item, composer, changed) -> {
            RiskUtils.summaryCard(info, onCopy, composer, 8);
            return Unit.INSTANCE;
        };
        list.item(null, null, (Function3) new ComposableLambdaImpl(-1014211545, true, summary));
        // IpInfoSectionContent's int selects the section: 2 here for network details, 3 for risk
        // sources, 4 for usage scenarios and 1 for the footer.
        list.item(null, null, (Function3) new ComposableLambdaImpl(-553160730, true, new IpInfoSectionContent(info, 2)));
        if (info.consensus != null) {
            list.item(null, null, (Function3) new ComposableLambdaImpl(1373839784, true, new ResultListLambda(info.consensus, 1)));
        }
        if (!info.sources.isEmpty()) {
            list.item(null, null, (Function3) new ComposableLambdaImpl(-1590624563, true, new IpInfoSectionContent(info, 3)));
        }
        if (!info.scenarios.isEmpty()) {
            list.item(null, null, (Function3) new ComposableLambdaImpl(781318156, true, new IpInfoSectionContent(info, 4)));
        }
        // The detection names the services and media that its region and IP data support.
        ArrayList<ServiceAvail> regions = new ArrayList<>();
        // Each service name, then each media name, becomes one entry with the name as both id and
        // label and the status available; if both lists are empty, no region item is added.
        for (Object name : info.services) {
            regions.add(new ServiceAvail((String) name, (String) name, "available"));
        }
        for (Object name : info.media) {
            regions.add(new ServiceAvail((String) name, (String) name, "available"));
        }
        if (!regions.isEmpty()) {
            list.item(null, null, (Function3) new ComposableLambdaImpl(-119561419, true, new CheckResultList(0, regions)));
        }
        // The residential-IP offers speak to datacenter or high-risk addresses, so they show for
        // those only.
        Integer risk = info.risk;
        // && binds tighter than ||, so the offers show when the purity band is capped or the risk
        // is 70 or more. Risk 70 with no band shows them, while risk 69 with an uncapped band does
        // not; a null risk is checked before unboxing.
        if (info.purityBand != null && info.purityBand.capped || risk != null && risk >= 70) {
            ArrayList offers = new ArrayList();
            offers.add(ProviderCatalog.iproyalProvider);
            offers.add(ProviderCatalog.adspowerProvider);
            list.item(null, null, (Function3) new ComposableLambdaImpl(1877398018, true, new ResultListSection(offers, context, 1)));
        }
        // The footer section is added last, whatever else was shown.
        list.item(null, null, (Function3) new ComposableLambdaImpl(-1221567305, true, new IpInfoSectionContent(info, 1)));
        return Unit.INSTANCE;
    }
}
