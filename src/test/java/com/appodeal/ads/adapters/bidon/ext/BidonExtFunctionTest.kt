/*
 * Tests BidonExtFunction, a one-argument function built from a target and an integer kind. Each
 * test invokes it with a prepared argument and checks one of several results: the return value,
 * the JSON written into a JsonObjectBuilder or JsonArrayBuilder, state stored on the target, or
 * the calls stubs append to Recorder.calls. The recorder is shared and cleared before each test.
 * Tests that register objects in global collections empty them again at the end, so later tests
 * start clean.
 */
package com.appodeal.ads.adapters.bidon.ext

import android.app.Activity
import android.view.View
import com.appodeal.ads.*
import com.appodeal.ads.ext.JsonArrayBuilder
import com.appodeal.ads.ext.JsonObjectBuilder
import com.appodeal.ads.modules.common.internal.service.ServiceInfo
import com.appodeal.ads.networking.binders.ServiceVersion
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity
import com.google.android.gms.appset.AppSetIdInfo
import f7.*
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.capture.d_2
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import org.bidon.sdk.adapter.AdAuctionParamSource
import org.bidon.sdk.ads.AdUnitInfo
import org.bidon.sdk.stats.models.BidType
import org.json.JSONArray
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import q6.P_2
import recorder.Recorder

@RunWith(RobolectricTestRunner::class)
class BidonExtFunctionTest {
    private val rec = Recorder.calls
    private fun f(t: Any?, k: Int, p: Any?) = BidonExtFunction(t, k).invoke(p)
    /**
     * Runs kind k against a fresh JsonObjectBuilder and returns the JSON text, so assertions also
     * pin the key order.
     */
    private fun j(t: Any?, k: Int) = JsonObjectBuilder().also { f(t, k, it) }.json.toString()

    @Before fun setUp() = rec.clear()

    @Test fun forwards() {
        val act = Robolectric.buildActivity(Activity::class.java).get()
        val cb = UnifiedCallbackImpl(CallbackAdUnit("req", "cfg"))
        val l = UnifiedAdCallbackClickTrackListener()
        val m = q6.y_2()
        val k = s7.k_2()
        val o = t6.z_2(d = "d")
        val n = O6.c_2("a.b")
        // Added to the global z6.F_2.i collection so that kind 24 can tell it apart from an
        // unregistered t6.K_2. It is removed at the end of the test.
        val kk = t6.K_2().also { z6.F_2.i += it }
        // kind, target, arg, view of the result, expected view to records
        val rows = listOf<List<Any?>>(
            listOf(5, cb, l, { r: Any? -> r }, Unit to listOf("ClickTracker.trackClick" to listOf("req", cb.adUnit, "cfg", l))),
            listOf(16, O0.c_2(AtomicInteger(4)), "x", { r: Any? -> r }, 4 to emptyList<Any>()),
            listOf(17, AdAuctionParamSource(act), AdAuctionParamSource(adUnit = "u"),
                { r: Any? -> (r as org.bidon.vungle.impl.f_2).let { it.activity to it.adUnit } }, act to "u" to emptyList<Any>()),
            listOf(19, n6.h_2("t"), m, { r: Any? -> r }, null to listOf("y_2.h" to listOf(m, "t"))),
            listOf(21, o, n, { r: Any? -> (r as t6.w_2).let { Triple(it.a, it.b, it.c) } }, Triple(o, n, "d") to emptyList<Any>()),
            listOf(22, k, Throwable(), { r: Any? -> r }, Unit to listOf("k_2.resumeWith" to listOf(k, Unit))),
            listOf(24, kk, q6.c_2(), { r: Any? -> r }, true to emptyList<Any>()),
            listOf(24, t6.K_2(), q6.c_2(), { r: Any? -> r }, false to emptyList<Any>()),
        )
        // Each row holds exactly five entries, which is the most that Kotlin's List destructuring
        // provides.
        for ((kind, t, p, view, exp) in rows) {
            rec.clear()
            // The view lambda reduces results to comparable fields. Pairing that value with the
            // recorded calls checks the return value and the side effects in one assertion.
            @Suppress("UNCHECKED_CAST")
            assertEquals("kind $kind", exp, (view as (Any?) -> Any?)(f(t, kind as Int, p)) to rec.toList())
        }
        // Empties the global collection so that later tests do not see kk as registered.
        z6.F_2.i.clear()
    }

    @Test fun adUnitReport() {
        // The RTB code sets bidding to true, and the credentials text is parsed into a nested JSON
        // object. The values 1000 and 3500 show up as latency 2.
        val full = AdUnitInfo("n", "s", BidType.RTB.code, 1000, 3500, "e", """{"a":1}""")
        assertEquals("""{"network_name":"n","ad_load_state":"s","bidding":true,"latency":2,"error":"e","credentials":{"a":1}}""", j(full, 0))
        // When the second time value is null, latency is left out. A null or unparsable
        // credentials string drops that key without throwing, and the call still returns Unit.
        for (ext in listOf(null, "{bad")) {
            val b = JsonObjectBuilder()
            assertEquals(Unit, f(AdUnitInfo("n", "s", "cpm", 1000, null, "e", ext), 0, b))
            assertEquals("""{"network_name":"n","ad_load_state":"s","bidding":false,"error":"e"}""", b.json.toString())
        }
    }

    @Test fun sessionRecords() {
        val b = JsonArrayBuilder()
        // Two session records produce two array entries, each filled by a recorded JsonFunction
        // call that receives the record and 0.
        f(SessionsReport(SessionManager(SessionStorage(Session(listOf("r1", "r2"))))), 1, b)
        assertEquals(2, b.json.length())
        rec.forEachIndexed { i, (name, args) ->
            assertEquals(listOf("JsonFunction", "r${i + 1}", 0), listOf(name) + args.take(2))
            // The builder handed to JsonFunction wraps the same JSONObject that sits at the same
            // index in the array.
            assertSame(b.json.get(i), (args[2] as JsonObjectBuilder).json)
        }
        assertEquals(2, rec.size)
        // A null session and a session without records leave the array's existing content
        // untouched.
        for (s in listOf(null, Session())) {
            val a = JsonArrayBuilder(JSONArray(listOf("x")))
            f(SessionsReport(SessionManager(SessionStorage(s))), 1, a)
            assertEquals("[\"x\"]", a.json.toString())
        }
    }

    @Test fun copies() {
        assertEquals("""{"a":1}""", j(hashMapOf("a" to 1), 2))
        // Kind 2 copies a map into the JSON object. A key that is not a String fails with
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { j(hashMapOf(1 to 2), 2) }
        assertEquals("""{"ver":"1","sdk":"2","initialized":true}""", j(ServiceInfo("1", "2", true), 3))
        // Kinds 3 and 4 write version fields, and only ServiceInfo adds initialized.
        assertEquals("""{"ver":"1","sdk":"2"}""", j(ServiceVersion("1", "2"), 4))
    }

    @Test fun regexMapping() {
        val map = linkedMapOf("a" to "x", "b" to "y")
        // Kind 6 maps each match through the map. A word with no entry, here c, is kept as it is.
        assertEquals("x y c", Regex("\\w+").replace("a b c") { f(map, 6, it) as String })
    }

    @Test fun stores() {
        // Kind 7 clears y.l when it is given a Throwable.
        val y = e1.y3_2("v"); f(y, 7, Throwable()); assertNull(y.l)
        val m = e1.m5_2()
        // A null AppSetIdInfo is ignored, so the id and scope from the first call remain.
        f(m, 8, AppSetIdInfo("id", 2)); f(m, 8, null)
        assertEquals("id" to 2, m.f.value.get() to m.g.value.get())
        val c = d_2(3); val d = Date()
        // Without a capture object, kind 14 does nothing and returns Unit.
        assertEquals(Unit, f(ReplayIntegration(), 14, d))
        f(ReplayIntegration(c), 14, d)
        // The capture built with 3 is set to 4 and then given the date, in that order.
        assertEquals(listOf("d_2.l" to listOf(c, 4), "d_2.n" to listOf(c, d)), rec)
        val s = io.sentry.android.replay.s_2(); val v = View(RuntimeEnvironment.getApplication())
        // Kind 15 stores the list on s.f and returns that same list.
        assertSame(s.f, f(s, 15, arrayListOf(v))); assertEquals(listOf(v), s.f)
    }

    @Test fun typeParameters() {
        val (v1, v2, r, alt) = List(4) { v_2() }
        // p runs kind 9 with g on e, then returns e.b.
        fun p(e: e_2, g: g_2) = e.also { f(g, 9, it) }.b
        assertEquals(listOf(v1), p(e_2(listOf(v1)), g_2(listOf(v2))))
        assertEquals(listOf(v2), p(e_2(), g_2(listOf(v2))))
        // e keeps its own list when that list is not empty, otherwise it takes the list from g.
        // When both are empty, the result stays empty.
        assertEquals(emptyList<v_2>(), p(e_2(), g_2()))
        val empty = u_2()
        // An empty u_2 comes back as the same instance.
        assertSame(empty, f(empty, 10, g7.f_2()))
        val u = f(u_2(setOf(v_2(r), v_2(r), v1), v_2(alt)), 10, g7.f_2()) as u_2
        // In the set, each element built around a value is replaced by that value and duplicates
        // fall away, giving r then v1. The wrapped alt is unwrapped the same way.
        assertEquals(listOf(r, v1) to alt, u.b.toList() to u.a)
        // Kind 11 applies the function to v1 and returns the result as a String.
        assertEquals("42", f({ _: v_2 -> 42 }, 11, v1))
    }

    @Test fun erasure() {
        val e = O0.e_2()
        val d = P_2()
        for (m in listOf(M_2(d, E6.a_2(setOf(d))), M_2(d))) {
            rec.clear(); assertNull(f(e, 12, m))
            // With bounds given as a set, or with none given, kind 12 returns null and hands m.b
            // to e_2.p.
            assertEquals("e_2.p" to listOf(e, m.b), rec.last())
        }
        assertEquals("B", f(e, 12, M_2(P_2(upperBounds = listOf("B")))))
        // A single upper bound is returned as is. Two bounds are rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { f(e, 12, M_2(P_2(upperBounds = listOf("B", "C")))) }
    }

    @Test fun checks() {
        val q = q6.e_2().also { p6.d_2.j[it] = 1 }
        // Kind 18 is true only when the first field is 1 and the second is registered in p6.d_2.j.
        assertEquals(listOf(true, false, false), listOf(1 to q, 0 to q, 1 to q6.e_2()).map { (k, d) -> f(null, 18, q6.c_2(k, d)) })
        val t = d7.s_2()
        // Kind 20 is true only in the first case. An owner that is the target itself, a Y_2 with
        // the flag set and a Y_2 around a plain string all give false.
        assertEquals(listOf(true, false, false, false),
            listOf(Y_2(P_2(owner = d7.s_2())), Y_2(P_2(owner = t)), Y_2(P_2(), true), Y_2("x")).map { f(t, 20, it) })
        p6.d_2.j.clear()
    }

    @Test fun methodFilter() {
        val s = w6.n_2(String::class.java)
        assertEquals(false, f(s, 23, String::class.java.getMethod("compareTo", Any::class.java)))
        assertEquals(true, f(s, 23, String::class.java.getMethod("length")))
        val b = w6.n_2(BidType::class.java)
        // Kind 23 rejects String.compareTo(Object) and accepts length. On the enum, it rejects the
        // implicit values and valueOf(String) and accepts the inherited valueOf(Class, String) and
        // getCode.
        assertEquals(listOf(false, false, true, true), listOf(
            BidType::class.java.getMethod("values"), BidType::class.java.getMethod("valueOf", String::class.java),
            BidType::class.java.getMethod("valueOf", Class::class.java, String::class.java), BidType::class.java.getMethod("getCode"),
        ).map { f(b, 23, it) })
    }

    @Test fun closestName() {
        val (ab, a, x) = listOf("a.b", "a", "x").map { O6.c_2(it) }
        fun g(vararg m: Pair<O6.c_2, Int>) = f(O0.l_2(mapOf(*m)), 25, ab)
        assertEquals(1, g(a to 2, ab to 1, x to 3))
        assertEquals(2, g(a to 2, x to 3))
        // Kind 25 prefers the exact name a.b (1) and otherwise falls back to its parent a (2). It
        // returns null when neither exists, even if there is an entry for the empty name.
        assertNull(g(x to 3, O6.c_2("") to 4))
    }

    @Test fun browserIntent() {
        // Kind 13 builds an explicit intent for EmbeddedBrowserActivity that carries the url under
        // KEY_INTENT_URL.
        val i = f(RuntimeEnvironment.getApplication(), 13, "u") as android.content.Intent
        assertEquals(EmbeddedBrowserActivity::class.java.name, i.component!!.className)
        assertEquals("u", i.getStringExtra("KEY_INTENT_URL"))
    }
}
