package com.dradario.ljdj.utils.event;

/**
 * 地址已保存,在EventBus上发布
 */
public class AddressEvent {
}
