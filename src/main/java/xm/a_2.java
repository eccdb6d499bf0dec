/*
 * Extends i0_2 with one accessor, b, returning an l_2.
 */
package xm;

import im.i0_2;

import ym.l_2;

public interface a_2 extends i0_2 {
    l_2 b();
}
