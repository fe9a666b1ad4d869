/*
 * Defines item categories, each with a display name, a colour, an optional parent and an optional
 * item tag, and keeps a static id-keyed registry in insertion order. Five built-in categories
 * register themselves during class initialization: CHARM as the root and four children pointing at
 * it. Category identity is the id alone, which drives equals, hashCode, the registry keys and the
 * parent-chain check in isSubcategoryOf.
 */
package com.daltavo.atelier.item.category;

import com.daltavo.atelier.registry.ModTags;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import lombok.Getter;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * 物品分类定义
 * <p>
 * 定义五大分类及其 UI 呈现方式。
 */
public class ItemCategory {

    /**
     * 分类注册表，使用 LinkedHashMap 按注册顺序存储
     */
    private static final Map<String, ItemCategory> CATEGORIES = new LinkedHashMap<>();

    /**
     * 护身符总基类 (父分类)
     */
    public static final ItemCategory CHARM = register(new ItemCategory(
            "charm",
            Component.translatable("category.ledgers_atelier.charm"),
            ChatFormatting.YELLOW,
            null,
            ModTags.Items.CHARMS
    ));

    /**
     * 护身类护身符
     */
    public static final ItemCategory PROTECTION_CHARM = register(new ItemCategory(
            "protection_charm",
            Component.translatable("category.ledgers_atelier.protection_charm"),
            ChatFormatting.GOLD,
            CHARM,
            ModTags.Items.PROTECTION_CHARMS
    ));

    /**
     * 受诅咒的护身符
     */
    public static final ItemCategory CURSED_CHARM = register(new ItemCategory(
            "cursed_charm",
            Component.translatable("category.ledgers_atelier.cursed_charm"),
            ChatFormatting.DARK_RED,
            CHARM,
            ModTags.Items.CURSED_CHARMS
    ));

    /**
     * 药水护身符
     */
    public static final ItemCategory POTION_CHARM = register(new ItemCategory(
            "potion_charm",
            Component.translatable("category.ledgers_atelier.potion_charm"),
            ChatFormatting.AQUA,
            CHARM,
            ModTags.Items.POTION_CHARMS
    ));

    /**
     * 杂项护身符
     */
    public static final ItemCategory UTILITY_CHARM = register(new ItemCategory(
            "utility_charm",
            Component.translatable("category.ledgers_atelier.utility_charm"),
            ChatFormatting.LIGHT_PURPLE,
            CHARM,
            ModTags.Items.UTILITY_CHARMS
    ));

    /**
     * -- GETTER --
     *
     * @return 分类的唯一标识符
     */
    // 分类唯一标识
    @Getter
    private final String id;

    /**
     * -- GETTER --
     *
     * @return 分类的本地化显示名称
     */
    // 本地化显示名称
    @Getter
    private final Component displayName;

    /**
     * -- GETTER --
     *
     * @return 分类的 UI 主题色
     */
    // UI 主题色
    @Getter
    private final ChatFormatting color;

    /**
     * -- GETTER --
     *
     * @return 分类的父分类（仅子分类拥有）
     */
    // 父分类（仅子分类拥有）
    @Getter
    @Nullable
    private final ItemCategory parent;

    /**
     * -- GETTER --
     *
     * @return 关联的物品标签
     */
    // 关联的物品标签
    @Getter
    @Nullable
    private final TagKey<Item> tag;

    /**
     * 构造物品分类实例
     *
     * @param id          分类唯一标识符
     * @param displayName 分类的本地化显示名称
     * @param color       UI 主题色
     * @param parent      父分类 (可为空)
     * @param tag         关联的物品标签 (可为空)
     */
    public ItemCategory(String id, Component displayName, ChatFormatting color,
                        @Nullable ItemCategory parent, @Nullable TagKey<Item> tag) {
        // Id, display name and colour must be non-null, or a NullPointerException with the given
        // message is thrown; parent and tag may be null, as for the root CHARM category.
        this.id = Objects.requireNonNull(id, "id cannot be null");
        this.displayName = Objects.requireNonNull(displayName, "displayName cannot be null");
        this.color = Objects.requireNonNull(color, "color cannot be null");
        this.parent = parent;
        this.tag = tag;
    }

    /**
     * 注册物品分类
     *
     * @param category 要注册的分类
     * @return 注册后的分类实例
     */
    public static ItemCategory register(ItemCategory category) {
        // Runs while the constants above are initialized, which works only because CATEGORIES is
        // declared first. A category whose id is already registered replaces the earlier entry.
        CATEGORIES.put(category.getId(), category);
        return category;
    }

    /**
     * 获取所有注册过的分类集合
     *
     * @return 所有已注册的物品分类
     */
    public static Map<String, ItemCategory> getAllCategories() {
        // Returns a read-only live view, so later registrations show up in it. Iteration follows
        // registration order, starting charm, protection_charm, cursed_charm, potion_charm,
        // utility_charm.
        return Collections.unmodifiableMap(CATEGORIES);
    }


    /**
     * 检查当前分类是否是另一个分类的子分类
     *
     * @param other 要检查的父分类
     * @return 当且仅当当前分类等于另一个分类或为其子分类时返回真
     */
    public boolean isSubcategoryOf(ItemCategory other) {
        // Walks up the parent chain, and a category counts as its own subcategory. CURSED_CHARM
        // checked against CHARM fails the equality test, then its parent CHARM matches, so the
        // result is true. CHARM checked against CURSED_CHARM reaches a null parent and returns
        // false.
        if (this.equals(other)) return true;
        return parent != null && parent.isSubcategoryOf(other);
    }

    /**
     * 格式化分类徽章 — 用于 UI 显示。
     * <p>
     * 格式: "✦ 分类名称"
     *
     * @return 包含颜色的格式化徽章组件
     */
    public Component formatBadge() {
        // Copies the display name before styling it so the stored component is not modified; both
        // the star prefix and the name take the category colour.
        return Component.literal("✦ ")
                .withStyle(color)
                .append(displayName.copy().withStyle(color));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // ItemCategory even when the ids are the same.
        if (o == null || getClass() != o.getClass()) return false;
        ItemCategory that = (ItemCategory) o;
        return id.equals(that.id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes the id alone, matching equals.
        return id.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "ItemCategory{" + id + '}';
    }
}
