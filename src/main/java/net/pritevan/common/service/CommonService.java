/*
 * Empty interface that declares no methods and carries no behaviour itself.
 */
package net.pritevan.common.service;

public interface CommonService {}
