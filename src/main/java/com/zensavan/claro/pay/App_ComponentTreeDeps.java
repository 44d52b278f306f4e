/*
 * Empty holder class that declares no fields, constructors or methods.
 */
package com.zensavan.claro.pay;

public final class App_ComponentTreeDeps {
}
