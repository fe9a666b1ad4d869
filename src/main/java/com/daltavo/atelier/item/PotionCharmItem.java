/*
 * Charm that keeps applying a configured mob effect while it sits in a living entity's inventory
 * on the server, once per inventory tick. The effect is held as a supplier that is resolved on
 * every lookup, and a null supplier makes the charm apply nothing. The convenience constructors
 * all funnel into the full one. They default the category to POTION_CHARM, leave ambient off, and
 * turn particles and the icon on.
 */
package com.daltavo.atelier.item;

import com.daltavo.atelier.item.category.ItemCategory;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import lombok.Getter;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * 药水护身符基类。
 * <p>
 * 持有在背包中时，自动将对应的药水效果赋予玩家。
 */
public class PotionCharmItem extends CharmItem {

    // 使用延迟提供的效果持有者
    @Nullable
    private final Supplier<Holder<MobEffect>> effectSupplier;

    // 药水效果等级
    @Getter
    private final int amplifier;

    // 效果是否为环境效果（粒子较少）
    private final boolean ambient;

    // 效果是否显示粒子
    private final boolean visible;

    // 效果是否在 HUD 显示图标
    private final boolean showIcon;

    /**
     * 构建药水护身符物品
     *
     * @param properties 物品属性
     * @param tooltipKey 提示翻译键
     * @param category 分类
     * @param effectSupplier 药水效果提供者
     * @param amplifier 效果放大等级 (0 代表 I 级)
     * @param ambient 是否环境效果
     * @param visible 是否显示粒子
     * @param showIcon 是否显示 HUD 图标
     */
    public PotionCharmItem(Properties properties, String tooltipKey, ItemCategory category,
                           @Nullable Supplier<Holder<MobEffect>> effectSupplier,
                           int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        super(properties, tooltipKey, category);
        // A null supplier here makes getEffect return null, so inventoryTick adds no effect.
        this.effectSupplier = effectSupplier;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    /**
     * 简化构造函数：默认为药水护身符，不带环境效果，显示粒子和图标。
     */
    public PotionCharmItem(Properties properties, String tooltipKey,
                           Supplier<Holder<MobEffect>> effectSupplier, int amplifier) {
        this(properties, tooltipKey, ItemCategory.POTION_CHARM, effectSupplier,
                amplifier, false, true, true);
    }

    /**
     * 直接使用效果持有者的构造函数。
     */
    public PotionCharmItem(Properties properties, String tooltipKey,
                           Holder<MobEffect> effect, int amplifier) {
        // Wraps the fixed holder in a supplier that returns it unchanged on every call.
        this(properties, tooltipKey, ItemCategory.POTION_CHARM, () -> effect,
                amplifier, false, true, true);
    }

    /**
     * 无效果构造函数。
     */
    public PotionCharmItem(Properties properties, String tooltipKey) {
        // With no supplier and amplifier 0, the charm applies no effect.
        this(properties, tooltipKey, ItemCategory.POTION_CHARM, null, 0, false, true, true);
    }

    /**
     * 快捷构造函数。
     */
    public PotionCharmItem(String tooltipKey) {
        this(new Properties(), tooltipKey);
    }

    /**
     * 获取赋予的药水效果。
     *
     * @return 赋予的药水效果，无效果时为 null
     */
    @Nullable
    public Holder<MobEffect> getEffect() {
        // Calls the supplier on each lookup rather than caching its result at construction.
        return effectSupplier != null ? effectSupplier.get() : null;
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // 服务端检查及赋予药水效果
        if (!level.isClientSide() && entity instanceof LivingEntity living) {
            Holder<MobEffect> currentEffect = getEffect();
            if (currentEffect != null) {
                // 持续 220 游戏刻 (11 秒)
                living.addEffect(new MobEffectInstance(currentEffect, 220, amplifier, ambient, visible, showIcon));
            }
        }
        // Runs the parent's inventory tick on both sides, after the effect has been applied.
        super.inventoryTick(stack, level, entity, slotId, isSelected);
    }
}
