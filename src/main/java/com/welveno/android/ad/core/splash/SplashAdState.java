/*
 * Models the life of a splash ad as a set of state types under one interface: Idle, Loading, Shown
 * and Closed are singletons reached through INSTANCE, while LoadSuccess wraps the loaded Ad. The
 * stateless variants have private constructors and fixed hash codes, so callers can compare them
 * with equals or ==, and a LoadSuccess compares by its ad.
 */
package com.welveno.android.ad.core.splash;

import unnamed.Ad;
import kotlin.jvm.internal.Intrinsics;

public interface SplashAdState {
    /**
     * 闲置状态
     */
    final class Idle implements SplashAdState {
        /**
         * The only instance, since the constructor is private; equals still accepts any Idle
         * object through the instanceof check.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Idle)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A fixed value stays consistent with equals, which treats every Idle as equal;
            // Loading, Shown and Closed follow the same pattern with their own constants.
            return 339401965;
        }

        @Override // java.lang.Object
        public String toString() {
            return "Idle";
        }
    }

    /**
     * 加载广告中
     */
    final class Loading implements SplashAdState {
        /**
         * Shared singleton; code can test for this state with == as well as equals.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -556695165;
        }

        @Override // java.lang.Object
        public String toString() {
            return "Loading";
        }
    }

    /**
     * 加载广告成功
     */
    final class LoadSuccess implements SplashAdState {
        /**
         * The loaded ad carried by this state; two LoadSuccess values are equal when their ads are
         * equal.
         */
        private final Ad ad;

        public LoadSuccess(Ad ad) {
            this.ad = ad;
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadSuccess)) {
                return false;
            }
            LoadSuccess other = (LoadSuccess) o;
            // Intrinsics.areEqual is null-aware equality, so two states that both hold a null ad
            // also count as equal here.
            if (!Intrinsics.areEqual(this.ad, other.ad)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Uses the ad's own hash, so equal ads give equal hashes, matching equals.
            return this.ad.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            // Rendered in Kotlin data class style, for example LoadSuccess(ad=...) with the ad's
            // own toString inside.
            return "LoadSuccess(ad=" + this.ad + ")";
        }
    }

    /**
     * 广告展示中
     */
    final class Shown implements SplashAdState {
        public static final Shown INSTANCE = new Shown();

        private Shown() {
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Shown)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return 1940884248;
        }

        @Override // java.lang.Object
        public String toString() {
            return "Shown";
        }
    }

    /**
     * 广告关闭
     */
    final class Closed implements SplashAdState {
        /**
         * Shared singleton for the final state; equals and hashCode follow the same pattern as
         * Idle.
         */
        public static final Closed INSTANCE = new Closed();

        private Closed() {
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Closed)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return -416506811;
        }

        @Override // java.lang.Object
        public String toString() {
            return "Closed";
        }
    }
}
