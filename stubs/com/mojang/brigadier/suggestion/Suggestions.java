// Stand-in for Brigadier's Suggestions.
package com.mojang.brigadier.suggestion;
public record Suggestions(java.util.List<String> list) {}
