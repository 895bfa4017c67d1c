/*
 * Keeps the ad configuration values isBlack, blackType, isCompliant, compliantAdInit and
 * businessId in one local cache named "adConfig", exposed as singleton properties backed by Kotlin
 * property delegates. Each delegate gets its store from a provider lambda that returns the shared,
 * lazily created cache from getCache. The black flag and businessId use observable delegates whose
 * callbacks, BlackSetter and BusinessIdSetter, push new values into StateFlows that collectors can
 * watch. Static fields initialize top to bottom, so the property array and the delegates must
 * exist before the flows read their starting values.
 */
package com.welveno.android.ad.repository.localcache;

import androidx.annotation.Keep;

import kotlinx.coroutines.flow.StateFlow;
import unnamed.CacheDelegates;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LocalCache;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.StateFlowKt;

@Keep
public final class AdConfigCache {
    /**
     * Property metadata in fixed slots: 0 isBlack, 1 isCompliant, 2 compliantAdInit, 3 businessId,
     * 4 blackType; every getter and setter must pass the slot that matches its delegate.
     */
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdConfigCache.class, "isBlack", "isBlack()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdConfigCache.class, "isCompliant", "isCompliant()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdConfigCache.class, "compliantAdInit", "getCompliantAdInit()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdConfigCache.class, "businessId", "getBusinessId()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdConfigCache.class, "blackType", "getBlackType()Ljava/lang/String;", 0))};
    public static final AdConfigCache INSTANCE = new AdConfigCache();
    /**
     * Kotlin's lazy runs AdConfigStoreProvider once, on the first getValue, so the store is not
     * created when this field is assigned.
     */
    private static final Lazy cacheDelegate = LazyKt.lazy(AdConfigStoreProvider.INSTANCE);
    /**
     * Defaults to false; BlackSetter is the change callback and forwards to onBlackChanged.
     */
    private static final ReadWriteProperty isBlackDelegate = (ReadWriteProperty) ((PropertyDelegateProvider) CacheDelegates.observableBoolean().invoke(Boolean.FALSE, BlackSetter.INSTANCE, BlackCacheProvider.INSTANCE)).provideDelegate(INSTANCE, delegatedProperties[0]);
    private static final ReadWriteProperty isCompliantDelegate = CacheDelegates.booleanValue().invoke(CompliantCacheProvider.INSTANCE).provideDelegate(INSTANCE, delegatedProperties[1]);
    /**
     * Defaults to true, unlike isCompliant, whose default is left to CacheDelegates.booleanValue.
     */
    private static final ReadWriteProperty compliantAdInitDelegate = CacheDelegates.booleanWithDefault().invoke(Boolean.TRUE, CompliantAdInitCacheProvider.INSTANCE).provideDelegate(INSTANCE, delegatedProperties[2]);
    private static final ReadWriteProperty businessIdDelegate = (ReadWriteProperty) ((PropertyDelegateProvider) CacheDelegates.observableString().invoke("", BusinessIdSetter.INSTANCE, BusinessIdCacheProvider.INSTANCE)).provideDelegate(INSTANCE, delegatedProperties[3]);
    private static final ReadWriteProperty blackTypeDelegate = CacheDelegates.stringValue().invoke(BlackTypeCacheProvider.INSTANCE).provideDelegate(INSTANCE, delegatedProperties[4]);
    /**
     * Seeded from the stored businessId, which reads through businessIdDelegate; this line must
     * stay after the delegate fields, or the read would hit a null delegate during class
     * initialization.
     */
    private static final MutableStateFlow _businessIdFlow = StateFlowKt.MutableStateFlow(INSTANCE.getBusinessId());
    /**
     * Read-only view returned by getBusinessIdFlow, so only this class can emit new values.
     */
    private static final StateFlow businessIdFlow = FlowKt.asStateFlow(_businessIdFlow);
    private static final MutableStateFlow _isBlackFlow = StateFlowKt.MutableStateFlow(Boolean.valueOf(INSTANCE.isBlack()));
    private static final StateFlow isBlackFlow = FlowKt.asStateFlow(_isBlackFlow);

    private AdConfigCache() {
    }

    final LocalCache getCache() {
        return (LocalCache) cacheDelegate.getValue();
    }

    /**
     * Reached through BlackSetter; a StateFlow ignores a value equal to its current one, so
     * writing the same flag again does not notify collectors.
     */
    final void onBlackChanged(boolean isBlack) {
        _isBlackFlow.setValue(Boolean.valueOf(isBlack));
    }

    final void onBusinessIdChanged(String businessId) {
        _businessIdFlow.setValue(businessId);
    }

    public final String getBlackType() {
        return (String) blackTypeDelegate.getValue(INSTANCE, delegatedProperties[4]);
    }

    public final String getBusinessId() {
        return (String) businessIdDelegate.getValue(INSTANCE, delegatedProperties[3]);
    }

    public final StateFlow getBusinessIdFlow() {
        return businessIdFlow;
    }

    public final boolean getCompliantAdInit() {
        return ((Boolean) compliantAdInitDelegate.getValue(INSTANCE, delegatedProperties[2])).booleanValue();
    }

    public final boolean isBlack() {
        return ((Boolean) isBlackDelegate.getValue(INSTANCE, delegatedProperties[0])).booleanValue();
    }

    public final StateFlow isBlackFlow() {
        return isBlackFlow;
    }

    public final boolean isCompliant() {
        return ((Boolean) isCompliantDelegate.getValue(INSTANCE, delegatedProperties[1])).booleanValue();
    }

    public final void setBlack(boolean newValue) {
        isBlackDelegate.setValue(INSTANCE, delegatedProperties[0], Boolean.valueOf(newValue));
    }

    public final void setBlackType(String newValue) {
        blackTypeDelegate.setValue(INSTANCE, delegatedProperties[4], newValue);
    }

    public final void setBusinessId(String newValue) {
        businessIdDelegate.setValue(INSTANCE, delegatedProperties[3], newValue);
    }

    public final void setCompliant(boolean newValue) {
        isCompliantDelegate.setValue(INSTANCE, delegatedProperties[1], Boolean.valueOf(newValue));
    }

    public final void setCompliantAdInit(boolean newValue) {
        compliantAdInitDelegate.setValue(INSTANCE, delegatedProperties[2], Boolean.valueOf(newValue));
    }
}
