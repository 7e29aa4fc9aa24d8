/*
 * Serializable marker that TableDto extends, so every table DTO is Serializable.
 */
package net.pritevan.common.dto;

import java.io.Serializable;

public interface CommonDto extends Serializable
{

}
