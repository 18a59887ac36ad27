/*
 * A shared one-argument Kotlin function that writes "type"="bind" into the launch Bundle;
 * BindPhoneClick passes it to jumpActivityDefault.
 */
package com.lorsalin.amazing.box.ui.main.frag;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindTypeArgs extends Lambda<Unit> implements Function1<Bundle, Unit> {
	public static final BindTypeArgs BIND_ARGS = new BindTypeArgs();

	public BindTypeArgs() {
		// The argument 1 is the function's arity, matching Function1.
		super(1);
	}

	@Override
	public Unit invoke(Bundle bundle) {
		// The bundle must be non-null.
		bundle.putString("type", "bind");
		return Unit.INSTANCE;
	}
}
