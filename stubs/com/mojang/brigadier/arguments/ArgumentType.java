// Stand-in for Brigadier's ArgumentType (word or greedy string only).
package com.mojang.brigadier.arguments;
public interface ArgumentType<T> { boolean greedy(); }
