import app.resources.DrawableIds;
import app.resources.LayoutIds;

/** Prints a few drawable and layout ids by name: some initialised in place, some in a static block. */
public class PrintIds {
    public static void main(String[] args) {
        System.out.println("abc_action_bar_item_background_material = " + DrawableIds.abc_action_bar_item_background_material);
        System.out.println("abc_ab_share_pack_mtrl_alpha = " + DrawableIds.abc_ab_share_pack_mtrl_alpha);
        System.out.println("abc_textfield_search_material = " + DrawableIds.abc_textfield_search_material);
        System.out.println("abc_action_bar_up_container = " + LayoutIds.abc_action_bar_up_container);
        System.out.println("abc_action_bar_title_item = " + LayoutIds.abc_action_bar_title_item);
        System.out.println("support_simple_spinner_dropdown_item = " + LayoutIds.support_simple_spinner_dropdown_item);
    }
}
