// Stand-in for the obfuscated library interface model.ModeHandler that MediaUtils's unreached createForMode returns.
package model

interface ModeHandler
