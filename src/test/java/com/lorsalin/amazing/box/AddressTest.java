/*
 * Exercises the address screens of the pick-up flow under Robolectric, using WarehouseTest helpers
 * to seed addresses and won goods and to wait for screens. Each test reaches pick-up through a
 * warehouse row, then moves between pick-up, the address list, the add screen and the edit screen
 * by clicks, waiting for each fragment to become current. Results are checked both on screen, by
 * finding a text inside a view, and in the stored addresses returned by addresses().
 */
package com.lorsalin.amazing.box;

import static com.lorsalin.amazing.box.WarehouseTest.addAddress;
import static com.lorsalin.amazing.box.WarehouseTest.addresses;
import static com.lorsalin.amazing.box.WarehouseTest.await;
import static com.lorsalin.amazing.box.WarehouseTest.click;
import static com.lorsalin.amazing.box.WarehouseTest.open;
import static com.lorsalin.amazing.box.WarehouseTest.rowNames;
import static com.lorsalin.amazing.box.WarehouseTest.settle;
import static com.lorsalin.amazing.box.WarehouseTest.text;
import static com.lorsalin.amazing.box.WarehouseTest.winGoods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.amazing.box.entry.AddressDetail;
import com.lorsalin.amazing.box.ui.base.NavActivity;
import com.lorsalin.amazing.box.ui.goods.frag.AddAddressFragment;
import com.lorsalin.amazing.box.ui.goods.frag.AddressManagerFragment;
import com.lorsalin.amazing.box.ui.goods.frag.EditAddressFragment;
import com.lorsalin.amazing.box.ui.goods.frag.PickUpGoodsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The address list and choosing one for pick-up, adding with the region picker, editing, deleting. */
public class AddressTest extends ShopTest {

    @Test
    public void choosingARowTakesThatAddressBackIntoPickUp() {
        // 周四 is added as the default, so pick-up shows it before anything is chosen.
        addAddress("周四", true);
        addAddress("吴五", false);
        NavActivity activity = pickUpScreen();
        PickUpGoodsFragment pickUp = (PickUpGoodsFragment) WarehouseTest.current(activity);
        await("the default address", () -> text(pickUp.mBinding.addressInfo.getRoot(), "周四") != null);

        pickUp.mBinding.addressInfo.getRoot().performClick();
        AddressManagerFragment manager = WarehouseTest.await(activity, AddressManagerFragment.class);
        await("the other address listed", () -> rowIndex(manager, "吴五") >= 0);
        // The list puts the chosen address in its header and shows only the others as rows.
        assertNotNull("the header shows the chosen address", text(manager.headerBinding.getRoot(), "周四"));
        assertEquals("the chosen one is not a row", -1, rowIndex(manager, "周四"));

        // rowIndex returns a child index of the RecyclerView, so getChildAt gives that row's own
        // view.
        manager.mBinding.rvList.getChildAt(rowIndex(manager, "吴五")).performClick();
        PickUpGoodsFragment back = WarehouseTest.await(activity, PickUpGoodsFragment.class);
        await("the chosen address", () -> text(back.mBinding.addressInfo.getRoot(), "吴五") != null);
    }

    @Test
    public void addingAnAddressWithTheRegionPickerSavesIt() {
        AddAddressFragment add = addScreen();
        add.mBinding.etAddressName.setText("郑六");
        add.mBinding.etAddressPhone.setText("13900000006");
        add.mBinding.etAddressDetailLocation.setText("长安街6号");

        add.mBinding.tvAddressLocation.performClick();
        await("the region picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = WarehouseTest.allOf(picker.getWindow().getDecorView(), NumberPicker.class);
        assertEquals(3, wheels.size());
        // The third wheel is the district. Its index 1 together with the first two wheels at their
        // start gives the label asserted below.
        wheels.get(2).setValue(1);
        text(picker.getWindow().getDecorView(), "确定").performClick();
        // Confirming writes province, city and district joined without separators. With all four
        // fields filled, save turns on.
        assertEquals("北京市北京市西城区", add.mBinding.tvAddressLocation.getText().toString());
        assertTrue(add.mBinding.tvSaveAddress.isEnabled());

        add.mBinding.tvSaveAddress.performClick();
        NavActivity activity = (NavActivity) add.requireActivity();
        // Saving returns straight to pick-up with the new address chosen, and it is the only
        // stored address.
        PickUpGoodsFragment pickUp = WarehouseTest.await(activity, PickUpGoodsFragment.class);
        await("the new address in pick-up", () -> text(pickUp.mBinding.addressInfo.getRoot(), "郑六") != null);
        List<AddressDetail> saved = addresses();
        assertEquals(1, saved.size());
        assertEquals("北京市北京市西城区", saved.get(0).getLocation());
        assertEquals("长安街6号", saved.get(0).getAddress());
        assertEquals("13900000006", saved.get(0).getPhone());
    }

    @Test
    public void anEmptyFieldKeepsSaveOff() {
        AddAddressFragment add = addScreen();
        add.mBinding.etAddressName.setText("王七");
        add.mBinding.etAddressDetailLocation.setText("人民路7号");
        // The location is set as text directly, skipping the picker. Save still stays off because
        // the phone is empty.
        add.mBinding.tvAddressLocation.setText("上海市上海市黄浦区");
        assertFalse("no phone yet", add.mBinding.tvSaveAddress.isEnabled());

        add.mBinding.etAddressPhone.setText("13900000007");
        assertTrue(add.mBinding.tvSaveAddress.isEnabled());
        add.mBinding.etAddressName.setText("");
        assertFalse("name cleared", add.mBinding.tvSaveAddress.isEnabled());
    }

    @Test
    public void editingChangesTheSameAddress() {
        AddressDetail before = addAddress("冯八", true);
        EditAddressFragment edit = editScreen("冯八");
        assertEquals("冯八", edit.mBinding.etContacts.getText().toString());
        assertEquals(before.getAddress(), edit.mBinding.etAddress.getText().toString());
        assertTrue(edit.mBinding.switchDefaultAddress.isChecked());

        edit.mBinding.etContacts.setText("陈九");
        // Applying goes back to the address list, which is awaited before the stored data is read.
        edit.mBinding.tvApplyAddress.performClick();
        WarehouseTest.await((NavActivity) edit.requireActivity(), AddressManagerFragment.class);

        List<AddressDetail> after = addresses();
        assertEquals(1, after.size());
        // The same id and phone show that the edit changed the stored record in place rather than
        // adding one. The default flag carries over.
        assertEquals(before.getId(), after.get(0).getId());
        assertEquals("陈九", after.get(0).getContacts());
        assertEquals(before.getPhone(), after.get(0).getPhone());
        assertTrue("still the default", after.get(0).getDefaultAddress());
    }

    @Test
    public void deletingRemovesTheAddress() {
        addAddress("褚十", true);
        addAddress("卫十一", false);
        EditAddressFragment edit = editScreen("卫十一");

        // Deleting goes back to the address list. The remaining default address stays in its
        // header.
        edit.mBinding.tvDeleteAddress.performClick();
        AddressManagerFragment manager = WarehouseTest.await((NavActivity) edit.requireActivity(), AddressManagerFragment.class);
        List<AddressDetail> left = addresses();
        assertEquals(1, left.size());
        assertEquals("褚十", left.get(0).getContacts());
        await("the list without it", () -> rowIndex(manager, "卫十一") < 0);
        assertNotNull(text(manager.headerBinding.getRoot(), "褚十"));
    }

    /** The pick-up screen of a won goods, reached from the warehouse row. */
    private static NavActivity pickUpScreen() {
        winGoods(1);
        // Waits for exactly one warehouse row, so the 提货 click can only hit the won item's button.
        NavActivity activity = open(2);
        await("the goods row", () -> rowNames(activity).size() == 1);
        click(activity, "提货");
        WarehouseTest.await(activity, PickUpGoodsFragment.class);
        return activity;
    }

    /** The add screen, from pick-up's add-an-address prompt. */
    private static AddAddressFragment addScreen() {
        NavActivity activity = pickUpScreen();
        PickUpGoodsFragment pickUp = (PickUpGoodsFragment) WarehouseTest.current(activity);
        // The add prompt shows when pick-up has no address. With none seeded it is the way into
        // the add screen.
        await("the add-an-address prompt", () -> pickUp.mBinding.groupNoneAddress.getVisibility() == View.VISIBLE);
        pickUp.mBinding.groupNoneAddress.performClick();
        return WarehouseTest.await(activity, AddAddressFragment.class);
    }

    /** The edit screen of an address, from its edit icon in the address list (the chosen one's in the header). */
    private static EditAddressFragment editScreen(String contacts) {
        NavActivity activity = pickUpScreen();
        PickUpGoodsFragment pickUp = (PickUpGoodsFragment) WarehouseTest.current(activity);
        await("an address in pick-up", () -> pickUp.mBinding.addressInfo.getRoot().getVisibility() == View.VISIBLE);
        pickUp.mBinding.addressInfo.getRoot().performClick();
        AddressManagerFragment manager = WarehouseTest.await(activity, AddressManagerFragment.class);
        View header = manager.headerBinding.getRoot();
        // The address is in the header when it is the chosen one and in a row otherwise, so either
        // place satisfies the wait.
        await("the address of " + contacts, () -> text(header, contacts) != null || rowIndex(manager, contacts) >= 0);
        View row = text(header, contacts) != null ? header : manager.mBinding.rvList.getChildAt(rowIndex(manager, contacts));
        // The edit icon is looked up inside whichever view holds the contacts.
        row.findViewById(R.id.iv_edit).performClick();
        return WarehouseTest.await(activity, EditAddressFragment.class);
    }

    /** The child index of the address row showing those contacts (the header is not a row), or -1. */
    private static int rowIndex(AddressManagerFragment manager, String contacts) {
        // Settling first lets pending layout finish, so the children read below are current.
        settle(manager.requireActivity());
        RecyclerView rv = manager.mBinding.rvList;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // The header counts as not a row both when it is the child itself and when a child
            // wraps it, so the chosen address never gets an index.
            boolean header = row == manager.headerBinding.getRoot() || row == manager.headerBinding.getRoot().getParent();
            // A child must also hold an edit icon and the contacts text to count as that address's
            // row.
            if (!header && row.findViewById(R.id.iv_edit) != null && text(row, contacts) != null) {
                return i;
            }
        }
        return -1;
    }
}
