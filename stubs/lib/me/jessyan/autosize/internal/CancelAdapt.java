// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize, not served by Maven Central).
package me.jessyan.autosize.internal;

/** Marks an activity that keeps the system density (the stand-in adapts nothing anyway). */
public interface CancelAdapt {
}
