package com.daltavo.atelier.item.category;

/**
 * 所有支持分类背景和徽章的物品都应实现该接口
 */
public interface CategorizedItem {
    /**
     * 获取物品的归属分类
     */
    ItemCategory getCategory();
}
