/*
 * Names the animation states a Combat entry can hold, from standing to damage.
 */
package com.mivivik.game;

enum CombatType {
    stand, hit, jump, kick, walkup, walkdown, damage
}
