// Stand-in for the support library's ArraySet: a java.util set does the work.
package android.support.v4.f;

import java.util.LinkedHashSet;

public class b<E> extends LinkedHashSet<E> {
}
