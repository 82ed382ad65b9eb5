/*
 * Lists the four playable characters; Assets.PlayerCharacter holds the chosen one.
 */
package com.mivivik.game;

enum CharacterType {
    donatello, leonardo, michelangelo, raphael
}
