package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

final class oo0 extends kg2 {
    private final oo0 c = this;
    private final so0 b;
    private final yf2 a;
    private final s24 d;
    private final s24 e;
    private final s24 f;
    private final s24 g;
    private final s24 h;
    private final s24 i;
    private final s24 j;
    private final s24 k;
    private final s24 l;
    private final s24 m;
    private final s24 n;

    /**
     * Fields are assigned in dependency order: k needs e and j, l wraps k, m wraps l, and n wraps
     * m. Reordering would read a null final field.
     */
    oo0(so0 component, yf2 requestConfig, no0 no) {
        this.b = component;
        this.a = requestConfig;

        s24 signalsSource = so0.q0(component);

        d = d24.b(new ru2(signalsSource));
        e = new gg2(requestConfig);
        f = d24.b(jm1.a());
        g = d24.b(gm1.a());
        h = d24.b(lm1.a());
        i = d24.b(nm1.a());

        // Capacity 4 matches the four stage entries added below.
        h24 sources = i24.b(4);
        sources.b(vs2.GMS_SIGNALS, f);
        sources.b(vs2.BUILD_URL, g);
        sources.b(vs2.HTTP, h);
        sources.b(vs2.PRE_PROCESS, i);
        // j is built only after all four entries are added.
        j = sources.c();

        s24 executor = so0.p0(component);
        vr2 clock = vr2.a();
        k = d24.b(new om1(e, executor, clock, j));
        // Created with arguments 0 and 1, with exactly one provider (k) added.
        o24 chainBuilder = p24.a(0, 1);
        chainBuilder.a(k);
        l = chainBuilder.c();
        m = new ft2(l);
        vr2 clock2 = vr2.a();
        s24 executor2 = so0.D0(component);
        n = d24.b(new et2(clock2, executor2, m));
    }

    /**
     * Each call builds every source anew; only d and the values supplied by the component are
     * shared across calls.
     */
    @Override
    public final df2 a() {
        Context context = so0.D(b).a();
        m24.b(context);
        wb3 executor = zf0.a;
        m24.b(executor);
        ge0 jhArg = new ge0();
        m24.b(executor);
        String jhKey = zf2.a(this.a);
        // The trailing 0 is the only numeric argument passed to gi2.a here.
        af2 jhSource = gi2.a(new jh2(jhArg, executor, jhKey), yc2.a(), (ScheduledExecutorService) so0.D0(b).zzb(), 0);
        p70 uhArg = new p70();
        ScheduledExecutorService uhScheduler = (ScheduledExecutorService) so0.D0(b).zzb();
        Context uhContext = so0.D(b).a();
        m24.b(uhContext);
        af2 uhSource = gi2.b(new uh2(uhArg, uhScheduler, uhContext), (ScheduledExecutorService) so0.D0(b).zzb());
        je0 sfArg = new je0();
        Context sfContext = so0.D(b).a();
        m24.b(sfContext);
        ScheduledExecutorService sfScheduler = (ScheduledExecutorService) so0.D0(b).zzb();
        m24.b(executor);
        af2 sfSource = hi2.a(sf2.a(sfArg, sfContext, sfScheduler, executor, ag2.a(this.a), cg2.a(this.a), dg2.a(this.a)),
                (ScheduledExecutorService) so0.D0(b).zzb());
        m24.b(executor);
        af2 qiSource = gi2.c(new qi2(executor), (ScheduledExecutorService) so0.D0(b).zzb());
        ei2 eiSource = ei2.a;
        Context ngContext = so0.D(b).a();
        m24.b(ngContext);
        String ngKey = zf2.a(this.a);
        m24.b(executor);
        // The first argument is passed as null.
        ng2 ngSource = new ng2(null, ngContext, ngKey, executor);
        // Six sources go into this array and six more are passed individually below, so a73.E
        // receives twelve in total.
        af2[] sources = new af2[6];
        km chArg = new km();
        m24.b(executor);
        Context chContext = so0.D(b).a();
        m24.b(chContext);
        sources[0] = new ch2(chArg, executor, chContext);
        yq ohArg = new yq();
        m24.b(executor);
        List ohList = bg2.a(this.a);
        sources[1] = new oh2(ohArg, executor, ohList);
        je0 wfArg = new je0();
        m24.b(executor);
        String wfKey = eg2.a(this.a);
        PackageInfo packageInfo = fg2.a(this.a);
        int wfCode = ag2.a(this.a);
        sources[2] = new wf2(wfArg, executor, wfKey, packageInfo, wfCode);
        je0 ygArg = new je0();
        int ygCode = ag2.a(this.a);
        Context ygContext = so0.D(b).a();
        m24.b(ygContext);
        te0 ygService = (te0) so0.m0(b).zzb();
        ScheduledExecutorService ygScheduler = (ScheduledExecutorService) so0.D0(b).zzb();
        m24.b(executor);
        String ygKey = zf2.a(this.a);
        sources[3] = new yg2(ygArg, ygCode, ygContext, ygService, ygScheduler, executor, ygKey);
        // This slot comes from the component instead of being constructed here.
        sources[4] = (af2) so0.P(b).zzb();
        String ugKey = zf2.a(this.a);
        yl ugArg = new yl();
        te0 ugService = (te0) so0.m0(b).zzb();
        ScheduledExecutorService ugScheduler = (ScheduledExecutorService) so0.D0(b).zzb();
        m24.b(executor);
        sources[5] = ug2.a(ugKey, ugArg, ugService, ugScheduler, executor);
        // Argument order is kept as built: the individually created sources come first, then the
        // array.
        a73 allSources = a73.E(jhSource, uhSource, sfSource, qiSource, eiSource, ngSource, sources);
        qu2 signals = (qu2) d.zzb();
        ln1 ln = (ln1) so0.R(b).zzb();
        return new df2(context, executor, allSources, signals, ln);
    }

    @Override
    public final ct2 b() {
        // Returns the value provided by n, which is wired once in the constructor.
        return (ct2) n.zzb();
    }
}
