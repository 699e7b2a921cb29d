[
  "https://i.pinimg.com/736x/5c/f8/1c/5cf81cb9409f1b1cdb90704e73d38f3c.jpg"
]
