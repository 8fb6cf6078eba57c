/*
 * Turns one Function1 into many small callbacks: the integer kind given at construction picks a
 * branch, target holds the captured receiver and the invoke argument supplies the per-call input.
 * Some branches fill a JSON object or array builder from ad unit, session, map or service data.
 * Others track a click, store app set values, build an Intent, bump a counter, test or filter
 * values, or pick a stored entry by name. Branches cast target and p1 to the types they expect, so
 * pairing a kind with the wrong receiver or argument fails with ClassCastException. Branches that
 * act only by side effect return Unit; the rest return the value they compute.
 */
package com.appodeal.ads.adapters.bidon.ext

import android.content.Context
import android.content.Intent
import android.view.View

import com.appodeal.ads.AdControllers
import com.appodeal.ads.JsonFunction
import com.appodeal.ads.SessionsReport
import com.appodeal.ads.UnifiedCallbackImpl
import com.appodeal.ads.ext.JsonArrayBuilder
import com.appodeal.ads.ext.JsonObjectBuilder
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.modules.common.internal.service.ServiceInfo
import com.appodeal.ads.networking.binders.ServiceVersion
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity
import com.google.android.gms.appset.AppSetIdInfo

import e1.m5_2
import e1.y3_2

import f7.F_2
import f7.M_2
import f7.U
import f7.W_2
import f7.Y_2
import f7.g_2
import f7.u_2
import f7.v_2

import g7.f_2

import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.s_2

import java.lang.reflect.Method
import java.util.Arrays
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

import n6.h_2

import org.bidon.sdk.adapter.AdAuctionParamSource
import org.bidon.sdk.ads.AdUnitInfo
import org.bidon.sdk.stats.models.BidType
import org.json.JSONObject

import q6.P_2
import q6.y_2

import t6.D_2
import t6.K_2
import t6.w_2

/**
 * Kinds 0 to 24 have their own branch; any other value, negatives included, reaches the final else
 * branch.
 */
class BidonExtFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = p1 as JsonObjectBuilder
                val info = target as AdUnitInfo
                // runCatching swallows any failure while filling, for example ext not holding a
                // JSON object, so keys written before the failure stay in the builder and the call
                // still returns Unit.
                runCatching {
                    with(builder) {
                        "network_name" hasValue info.demandId
                        "ad_load_state" hasValue info.status
                        "bidding" hasValue (info.bidType == BidType.RTB.code)
                        val fillStartTs = info.fillStartTs
                        val fillFinishTs = info.fillFinishTs
                        // Integer division truncates, so a start of 1000 and a finish of 3500 give
                        // 2500 / 1000 = 2; if either timestamp is null, latency is written as
                        // null.
                        val latency = if (fillStartTs != null && fillFinishTs != null) {
                            (fillFinishTs - fillStartTs) / 1000L
                        } else {
                            null
                        }
                        "latency" hasValue latency
                        "error" hasValue info.errorMessage
                        "credentials" hasObject JSONObject(info.ext ?: "")
                    }
                }
                Unit
            }

            1 -> {
                val builder = p1 as JsonArrayBuilder
                // With no current session nothing is appended and the array stays as the builder
                // had it.
                val session = (target as SessionsReport).sessionManager.storage.currentSession()
                if (session != null) {
                    // Each record becomes its own JSON object through JsonFunction with kind 0.
                    val list = session.records.map {
                        jsonObject(JsonFunction(it, 0))
                    }
                    // An empty record list adds nothing, so no empty batch is put.
                    if (list.isNotEmpty()) {
                        builder.putValues(list)
                    }
                }
                Unit
            }

            2 -> {
                val builder = p1 as JsonObjectBuilder
                with(builder) {
                    // Every key must be a String or the cast throws; values are written as they
                    // are.
                    for ((key, value) in target as HashMap<*, *>) {
                        (key as String) hasValue value
                    }
                }
                Unit
            }

            3 -> {
                val builder = p1 as JsonObjectBuilder
                val info = target as ServiceInfo
                with(builder) {
                    "ver" hasValue info.buildVersion
                    "sdk" hasValue info.sdkVersion
                    "initialized" hasValue info.isInitialized
                }
                Unit
            }

            4 -> {
                val builder = p1 as JsonObjectBuilder
                val versions = target as ServiceVersion
                with(builder) {
                    "ver" hasValue versions.version
                    "sdk" hasValue versions.sdkVersion
                }
                Unit
            }

            5 -> {
                val listener = p1 as UnifiedAdCallbackClickTrackListener
                val callback = target as UnifiedCallbackImpl
                // The unit's own request and config go with it, and the listener is passed through
                // to the tracker.
                val tracker = AdControllers.clickTracker()
                val adUnit = callback.adUnit
                tracker.trackClick(adUnit.request, adUnit, adUnit.config, listener)
                Unit
            }

            6 -> {
                val mappings = target as LinkedHashMap<String, String>
                val matched = p1 as MatchResult
                // The matched text is the lookup key and is returned unchanged when it has no
                // mapping: with "a" mapped to "b", a match of "a" yields "b" and "c" yields "c".
                // This fits the transform shape that Regex.replace accepts.
                mappings.getOrElse(matched.value) { matched.value }
            }

            7 -> {
                // The Throwable is only cast and not otherwise used; the call just sets field l of
                // the target to null.
                p1 as Throwable
                (target as y3_2).l = null
                Unit
            }

            8 -> {
                val appSet = target as m5_2
                // A null AppSetIdInfo leaves both stored values untouched; otherwise id is set
                // through f and scope through g.
                val appSetIdInfo = p1 as AppSetIdInfo?
                if (appSetIdInfo != null) {
                    appSet.f.value.set(appSetIdInfo.id)
                    appSet.g.value.set(appSetIdInfo.scope)
                }
                Unit
            }

            9 -> {
                val type = p1 as f7.e_2
                val typeList = target as g_2
                typeList.h().javaClass
                // The parameter list comes from a_6 when it is non-empty, otherwise from g()
                // passed through a.a_2.H, otherwise an empty list; the result of k on it is stored
                // in b.
                val params = type.a_6.takeIf { it.isNotEmpty() }
                    ?: typeList.g()?.let { a.a_2.H(it) }
                    ?: emptyList()
                // An existing List is reused as it is; any other collection is copied with toList.
                val list = params as? List<v_2> ?: params.toList()
                type.b = typeList.k(list)
                Unit
            }

            10 -> {
                val factory = p1 as f_2
                val intersection = target as u_2
                var changed = false
                // Each member of b goes through w0 with the factory; changed is set only inside
                // this lambda, so an empty b keeps the original instance.
                val refined = intersection.b.map {
                    changed = true
                    it.w0(factory)
                }
                var res = intersection
                if (changed) {
                    val alternative = intersection.a?.w0(factory)
                    // The LinkedHashSet drops duplicate refined members and keeps their first-seen
                    // order; the alternative in a is refined the same way and copied onto the new
                    // instance.
                    res = u_2(LinkedHashSet(refined)).apply { a = alternative }
                }
                res.b()
            }

            11 -> {
                // The target's result is turned into text; a null result becomes the string
                // "null".
                val type = p1 as v_2
                (target as Function1<v_2, Any?>).invoke(type).toString()
            }

            12 -> {
                val param = p1 as M_2
                val typeParameterDescriptor = param.a
                val eraser = target as O0.e_2
                val attributes = param.b
                val visited = attributes.e
                // If the set in attributes.e already holds the descriptor's a() value, the branch
                // returns eraser.p(attributes) straight away.
                if (visited != null && visited.contains(typeParameterDescriptor.a())) {
                    eraser.p(attributes)
                } else {
                    val defaultType = typeParameterDescriptor.f()
                    val erasedParameters = LinkedHashSet<P_2>()
                    // X fills erasedParameters from the default type; the LinkedHashSet keeps them
                    // in collection order without repeats.
                    r3.b_2.X(defaultType, defaultType, erasedParameters, visited)
                    // Parameters already in the set get W_2.k; the others go through eraser.q with
                    // attributes whose set gains the descriptor, or becomes a one-element set when
                    // it was null, before Q3.d_2.d. If two parameters give the same o() key,
                    // associate keeps the later one.
                    val substitutions = erasedParameters.associate { parameter ->
                        val projection = if (visited != null && visited.contains(parameter)) {
                            W_2.k(parameter, attributes)
                        } else {
                            val current = attributes.e
                            Q3.d_2.d(
                                parameter, attributes, eraser,
                                eraser.q(
                                    parameter,
                                    E6.a_2.a(
                                        attributes, 0, false,
                                        if (current != null) current + typeParameterDescriptor
                                        else setOf(typeParameterDescriptor),
                                        null, 47
                                    )
                                )
                            )
                        }
                        parameter.o() to projection
                    }
                    val substitutor = U(F_2(substitutions, 1))
                    val upperBounds = typeParameterDescriptor.upperBounds
                    val bounds = eraser.t(substitutor, upperBounds, attributes)
                    // More than one computed bound throws IllegalArgumentException, and an empty
                    // result falls back to eraser.p(attributes).
                    if (!bounds.b.isEmpty()) {
                        if (bounds.b.k != 1) {
                            throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                        }
                        bounds.single()
                    } else {
                        eraser.p(attributes)
                    }
                }
            }

            13 -> {
                val url = p1 as String
                // The Intent is only built and returned with the URL under "KEY_INTENT_URL"; it is
                // not started here.
                Intent((target as Context), EmbeddedBrowserActivity::class.java).putExtra("KEY_INTENT_URL", url)
            }

            14 -> {
                val date = p1 as Date
                val replay = target as ReplayIntegration
                // When o is set, l is called with j() plus one before n receives the date; a null
                // o skips both calls.
                val capture = replay.o
                if (capture != null) {
                    capture as io.sentry.android.replay.capture.d_2
                    capture.l(capture.j() + 1)
                }
                (replay.o as io.sentry.android.replay.capture.d_2?)?.n(date)
                Unit
            }

            15 -> {
                val selectable = p1 as ArrayList<View>
                val spy = target as s_2
                // The views are appended to f while holding the lock on c, and that same
                // collection is returned.
                synchronized(spy.c) {
                    spy.f.also { it.addAll(selectable) }
                }
            }

            16 -> {
                // Returns the value held before the increment; the String argument is only cast.
                p1 as String
                ((target as O0.c_2).d as AtomicInteger).getAndIncrement()
            }

            17 -> {
                val param = p1 as AdAuctionParamSource
                // The activity comes from the captured source and the ad unit from the argument.
                org.bidon.vungle.impl.f_2((target as AdAuctionParamSource).activity, param.adUnit)
            }

            18 -> {
                val call = p1 as q6.c_2
                // && short-circuits, so d_5() is read and looked up only when kind equals 1.
                call.kind == 1 && p6.d_2.j.containsKey(R6.e_2.g(call.d_5() as q6.e_2))
            }

            19 -> {
                val module = p1 as y_2
                module.c().h((target as h_2).t())
            }

            20 -> {
                val type = p1 as Y_2
                // The target is cast only after j(type) is false and d() is a P_2, because &&
                // stops at the first false test.
                f7.c_2.j(type).not() && type.u0().d().let { it is P_2 && it.d_5() != target as d7.s_2 }
            }

            21 -> {
                val name = p1 as O6.c_2
                val owner = target as t6.z_2
                // The cast only checks that h is a D_2 and throws otherwise; the result is unused.
                owner.h as D_2
                w_2(owner, name, owner.d)
            }

            // The Throwable is ignored and resumeWith is called with Unit whatever the failure
            // was.
            22 -> {
                p1 as Throwable
                (target as s7.k_2).resumeWith(Unit)
                Unit
            }

            23 -> {
                val method = p1 as Method
                var result = false
                // Synthetic methods always give false; non-enum owners accept every other method.
                if (!method.isSynthetic) {
                    result = if ((target as w6.n_2).a.isEnum) {
                        // Compiler-generated enum members are skipped
                        val isEnumHelper = when (method.name) {
                            "values" -> method.parameterTypes.isEmpty()
                            "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf(String::class.java))
                            else -> false
                        }
                        // A no-argument values and a valueOf taking one String are rejected, while
                        // a valueOf with any other parameter list is kept.
                        !isEnumHelper
                    } else {
                        true
                    }
                }
                result
            }

            24 -> {
                p1 as q6.c_2
                // The argument is only cast; the answer is whether O's result for the target is in
                // z6.F_2.i.
                r3.b_2.O(target as K_2) in z6.F_2.i
            }

            else -> {
                // When d() is true there is no parent to compare, so only an exact key match
                // counts.
                val fqName = p1 as O6.c_2
                val matching = LinkedHashMap<O6.c_2, Any?>()
                for ((key, value) in (target as O0.l_2).c) {
                    key as O6.c_2
                    // Keep entries for the name itself or its direct parent package
                    if (fqName == key || (if (fqName.d()) null else fqName.e()) == key) {
                        matching[key] = value
                    }
                }
                // Among matches, the entry whose Q(key, fqName).b() is shortest wins, with ties
                // going to the earliest inserted; no match gives null.
                matching.takeIf { it.isNotEmpty() }
                    ?.entries
                    ?.minByOrNull { a.a_2.Q(it.key, fqName).b().length }
                    ?.value
            }
        }
    }
}
