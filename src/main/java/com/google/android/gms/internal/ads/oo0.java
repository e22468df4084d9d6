/*
 * Wires a request pipeline from a component and a request config. The constructor builds its
 * providers once, among them a stage map keyed by four vs2 stages and a pipeline built on that
 * map, and b returns the pipeline. a instead assembles a df2 from a context, a shared executor,
 * twelve signal sources, the signals from signalsProvider and a value from the component.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

final class oo0 extends kg2 {
    private final oo0 self = this;
    private final so0 component;
    private final yf2 requestConfig;
    private final s24 signalsProvider;
    private final s24 requestConfigProvider;
    private final s24 gmsSignalsProvider;
    private final s24 buildUrlProvider;
    private final s24 httpProvider;
    private final s24 preProcessProvider;
    private final s24 stageMapProvider;
    private final s24 stageProvider;
    private final s24 stageSetProvider;
    private final s24 stagesProvider;
    private final s24 pipelineProvider;

    /**
     * Fields are assigned in dependency order: stageProvider needs requestConfigProvider and
     * stageMapProvider, stageSetProvider wraps stageProvider, stagesProvider wraps stageSetProvider,
     * and pipelineProvider wraps stagesProvider. Reordering would read a null final field.
     */
    oo0(so0 component, yf2 requestConfig, no0 no) {
        this.component = component;
        this.requestConfig = requestConfig;

        // The signals source comes from the component and feeds signalsProvider, which a reads
        // again for every df2 it builds.
        s24 signalsSource = so0.q0(component);

        signalsProvider = d24.b(new ru2(signalsSource));
        // requestConfigProvider wraps the same requestConfig that a reads directly.
        requestConfigProvider = new gg2(requestConfig);
        gmsSignalsProvider = d24.b(jm1.a());
        buildUrlProvider = d24.b(gm1.a());
        httpProvider = d24.b(lm1.a());
        preProcessProvider = d24.b(nm1.a());

        h24 sources = i24.b(4);
        sources.b(vs2.GMS_SIGNALS, gmsSignalsProvider);
        sources.b(vs2.BUILD_URL, buildUrlProvider);
        sources.b(vs2.HTTP, httpProvider);
        sources.b(vs2.PRE_PROCESS, preProcessProvider);
        // stageMapProvider is built only after all four entries are added.
        stageMapProvider = sources.c();

        s24 executor = so0.p0(component);
        vr2 clock = vr2.a();
        // The stage takes the config provider, an executor from the component's p0, a fresh clock
        // and the four-entry stage map.
        stageProvider = d24.b(new om1(requestConfigProvider, executor, clock, stageMapProvider));
        // Created with arguments 0 and 1, with exactly one provider (stageProvider) added.
        o24 chainBuilder = p24.a(0, 1);
        chainBuilder.a(stageProvider);
        stageSetProvider = chainBuilder.c();
        stagesProvider = new ft2(stageSetProvider);
        vr2 clock2 = vr2.a();
        s24 executor2 = so0.D0(component);
        // The pipeline gets its own clock and the D0 value from the component, the same source
        // that a casts to ScheduledExecutorService.
        pipelineProvider = d24.b(new et2(clock2, executor2, stagesProvider));
    }

    /**
     * Each call builds every source anew; only signalsProvider and the values supplied by the
     * component are shared across calls.
     */
    @Override
    public final df2 a() {
        Context context = so0.D(component).a();
        m24.b(context);
        // One static executor is shared by every source built below.
        wb3 executor = zf0.a;
        m24.b(executor);
        ge0 jhArg = new ge0();
        m24.b(executor);
        // zf2.a(requestConfig) gives the key string that is also passed to the ng, yg and ug
        // sources.
        String jhKey = zf2.a(this.requestConfig);
        // Like the uh, sf and qi sources, this one is passed to gi2 or hi2 together with the
        // component's D0 scheduler; here a trailing 0 is passed as well.
        af2 jhSource = gi2.a(new jh2(jhArg, executor, jhKey), yc2.a(), (ScheduledExecutorService) so0.D0(component).zzb(), 0);
        p70 uhArg = new p70();
        ScheduledExecutorService uhScheduler = (ScheduledExecutorService) so0.D0(component).zzb();
        Context uhContext = so0.D(component).a();
        m24.b(uhContext);
        af2 uhSource = gi2.b(new uh2(uhArg, uhScheduler, uhContext), (ScheduledExecutorService) so0.D0(component).zzb());
        je0 sfArg = new je0();
        Context sfContext = so0.D(component).a();
        m24.b(sfContext);
        ScheduledExecutorService sfScheduler = (ScheduledExecutorService) so0.D0(component).zzb();
        m24.b(executor);
        // Besides the context and the scheduler, sf takes three values derived from the config by
        // ag2, cg2 and dg2.
        af2 sfSource = hi2.a(sf2.a(sfArg, sfContext, sfScheduler, executor, ag2.a(this.requestConfig), cg2.a(this.requestConfig), dg2.a(this.requestConfig)),
                (ScheduledExecutorService) so0.D0(component).zzb());
        m24.b(executor);
        af2 qiSource = gi2.c(new qi2(executor), (ScheduledExecutorService) so0.D0(component).zzb());
        ei2 eiSource = ei2.a;
        Context ngContext = so0.D(component).a();
        m24.b(ngContext);
        String ngKey = zf2.a(this.requestConfig);
        m24.b(executor);
        ng2 ngSource = new ng2(null, ngContext, ngKey, executor);
        // These six sources go in as an array after the six passed one by one, giving twelve in
        // all.
        af2[] sources = new af2[6];
        km chArg = new km();
        m24.b(executor);
        Context chContext = so0.D(component).a();
        m24.b(chContext);
        sources[0] = new ch2(chArg, executor, chContext);
        yq ohArg = new yq();
        m24.b(executor);
        List ohList = bg2.a(this.requestConfig);
        sources[1] = new oh2(ohArg, executor, ohList);
        je0 wfArg = new je0();
        m24.b(executor);
        String wfKey = eg2.a(this.requestConfig);
        // wf gets the same ag2 int as sf and yg, plus the config's key from eg2 and the package
        // info from fg2.
        PackageInfo packageInfo = fg2.a(this.requestConfig);
        int wfCode = ag2.a(this.requestConfig);
        sources[2] = new wf2(wfArg, executor, wfKey, packageInfo, wfCode);
        je0 ygArg = new je0();
        int ygCode = ag2.a(this.requestConfig);
        Context ygContext = so0.D(component).a();
        m24.b(ygContext);
        te0 ygService = (te0) so0.m0(component).zzb();
        ScheduledExecutorService ygScheduler = (ScheduledExecutorService) so0.D0(component).zzb();
        m24.b(executor);
        String ygKey = zf2.a(this.requestConfig);
        sources[3] = new yg2(ygArg, ygCode, ygContext, ygService, ygScheduler, executor, ygKey);
        // This slot takes a ready-made source from the component's P provider instead of building
        // one.
        sources[4] = (af2) so0.P(component).zzb();
        String ugKey = zf2.a(this.requestConfig);
        yl ugArg = new yl();
        te0 ugService = (te0) so0.m0(component).zzb();
        ScheduledExecutorService ugScheduler = (ScheduledExecutorService) so0.D0(component).zzb();
        m24.b(executor);
        sources[5] = ug2.a(ugKey, ugArg, ugService, ugScheduler, executor);
        // Source order follows the arguments: jh, uh, sf, qi, ei and ng, then the array entries in
        // index order.
        a73 allSources = a73.E(jhSource, uhSource, sfSource, qiSource, eiSource, ngSource, sources);
        qu2 signals = (qu2) signalsProvider.zzb();
        // The context, executor and sources come from this call, while signals and ln come from
        // providers that the component or the constructor set up.
        ln1 ln = (ln1) so0.R(component).zzb();
        return new df2(context, executor, allSources, signals, ln);
    }

    @Override
    public final ct2 b() {
        // Returns the value provided by pipelineProvider, which is wired once in the constructor.
        return (ct2) pipelineProvider.zzb();
    }
}
