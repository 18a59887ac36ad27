/*
 * Appends four DiamondProduct entries, all built with the same argument, to an ItemList.
 * ExchangeDiamondPage's constructor uses the shared INSTANCE to build its rows.
 */
package app.order;

import com.lorsalin.amazing.box.entry.DiamondProduct;

import app.ui.helper.ItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MockDiamondBuilder extends Lambda<Unit> implements Function1<ItemList<DiamondProduct>, Unit> {

    public static final MockDiamondBuilder INSTANCE = new MockDiamondBuilder();

    @Override
    public Unit invoke(ItemList<DiamondProduct> mockData) {
        // Each call appends, so invoking it twice on one ItemList leaves eight entries.
        mockData.items.add(new DiamondProduct(""));
        mockData.items.add(new DiamondProduct(""));
        mockData.items.add(new DiamondProduct(""));
        mockData.items.add(new DiamondProduct(""));
        return Unit.INSTANCE;
    }

    public MockDiamondBuilder() {
        // Arity 1 matches the single ItemList parameter of invoke.
        super(1);
    }
}
