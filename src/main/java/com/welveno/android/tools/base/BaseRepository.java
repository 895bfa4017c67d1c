package com.welveno.android.tools.base;

import com.welveno.android.tools.common.CommonExtKt;

import unnamed.Gt;
import unnamed.It;
import unnamed.cm;

/**
 * @description 基础仓库
 */
public class BaseRepository<D extends BaseDao> {

    private final Gt mDao$delegate;

    public BaseRepository() {
        this.mDao$delegate = It.a((cm) new cm() {
            @Override
            public BaseDao invoke() {
                try {
                     // Built by reflection through the no-argument constructor; a class without
                     // one fails here with NoSuchMethodException.
                     return (BaseDao) CommonExtKt.getClazz(BaseRepository.this).getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    // The exception escapes unwrapped, even when it is checked.
                    throw rethrow(e);
                }
            }

            // Rethrows the original exception without wrapping it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    protected final D getMDao() {
        // Unchecked cast; a mismatched type surfaces as ClassCastException at the caller.
        return (D) mDao$delegate.getValue();
    }
}
