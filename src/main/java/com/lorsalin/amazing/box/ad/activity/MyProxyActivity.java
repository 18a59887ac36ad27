package com.lorsalin.amazing.box.ad.activity;

import h.b.c.j_2;

/**
 * Adds no members; all behaviour comes from j_2.
 */
public class MyProxyActivity extends j_2 {

}
