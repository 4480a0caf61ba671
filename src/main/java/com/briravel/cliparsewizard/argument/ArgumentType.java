package com.briravel.cliparsewizard.argument;

/**
 * The parser treats every type except POSITIONAL as named. Every named type except FLAG may take
 * the next token as its value.
 */
public enum ArgumentType {
    FLAG,           // Ex: --verbose
    POSITIONAL,     // Ex: manejar una lista de términos sin especificarlos explícitamente
    KEY_VALUE,      // Ex: -f file1.txt, para parametros explícitos (nombre)
    MULTIPLE_VALUES,    // Ex: --files file1.txt --files file2.txt
    SPECIAL_VALUE   // Para comandos especiales (fuera de las reglas de ambigüedad)
}
